/*
 * Holds the app's fixed text styles as static fields, each built once when the class loads by
 * calling TypeScale.textStyle with a size, a weight and a line height. Many names share the same
 * numbers, so screens that read different role names draw identical text. Each field is still its
 * own TextStyle object. Only the four fields from buttonEnabled on set a colour or tabular
 * figures, so every other style leaves the colour unspecified and uses proportional digits.
 */
package theme;

import androidx.compose.ui.text.TextStyle;

/** The app's text styles, under the names the screens read them by (one style per role). */
public class Typography {
    /**
     * The constructor is protected rather than private, so the class can be subclassed but cannot
     * be created from outside its package.
     */
    protected Typography() {
    }

    /**
     * The largest group: 24sp text at weight 700 on a 30sp line, which gives 6sp of leading.
     */
    public static final TextStyle headline = TypeScale.textStyle(24f, 700, 30f);
    public static final TextStyle heading = TypeScale.textStyle(24f, 700, 30f);
    public static final TextStyle headingStyle = TypeScale.textStyle(24f, 700, 30f);
    public static final TextStyle headerStyle = TypeScale.textStyle(24f, 700, 30f);
    /**
     * Title group: 20sp at weight 600 on a 26sp line.
     */
    public static final TextStyle title = TypeScale.textStyle(20f, 600, 26f);
    public static final TextStyle titleStyle = TypeScale.textStyle(20f, 600, 26f);
    public static final TextStyle titleEmphasized = TypeScale.textStyle(20f, 600, 26f);
    public static final TextStyle titleSelected = TypeScale.textStyle(20f, 600, 26f);
    /**
     * 16sp at weight 600 on a 22sp line. These are the same metrics as the amount group below, but
     * these styles keep proportional digits.
     */
    public static final TextStyle titleMedium = TypeScale.textStyle(16f, 600, 22f);
    public static final TextStyle subtitleStyle = TypeScale.textStyle(16f, 600, 22f);
    public static final TextStyle emphasis = TypeScale.textStyle(16f, 600, 22f);
    public static final TextStyle initialStyle = TypeScale.textStyle(16f, 600, 22f);
    /**
     * Body group: 15sp at weight 400 on a 20sp line. The button styles further down share the size
     * and line height but use weight 600.
     */
    public static final TextStyle body = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle Body = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle bodyStyle = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle bodyMedium = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle bodyText = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle primary = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle primaryStyle = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle productName = TypeScale.textStyle(15f, 400, 20f);
    public static final TextStyle message = TypeScale.textStyle(15f, 400, 20f);
    /**
     * 13sp at weight 400 on an 18sp line. errorStyle uses the same metrics and adds a colour.
     */
    public static final TextStyle bodySmall = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle secondary = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle secondaryStyle = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle detailStyle = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle note = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle noteStyle = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle hint = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle hintStyle = TypeScale.textStyle(13f, 400, 18f);
    public static final TextStyle hintText = TypeScale.textStyle(13f, 400, 18f);
    /**
     * Caption group: 12sp at weight 400 on a 16sp line, the smallest line height apart from
     * labelSmall's 14sp.
     */
    public static final TextStyle caption = TypeScale.textStyle(12f, 400, 16f);
    public static final TextStyle captionStyle = TypeScale.textStyle(12f, 400, 16f);
    /**
     * Label group: 14sp at the medium weight 500 on an 18sp line.
     */
    public static final TextStyle label = TypeScale.textStyle(14f, 500, 18f);
    public static final TextStyle labelStyle = TypeScale.textStyle(14f, 500, 18f);
    public static final TextStyle labelLarge = TypeScale.textStyle(14f, 500, 18f);
    public static final TextStyle moveStyle = TypeScale.textStyle(14f, 500, 18f);
    /**
     * 11sp at weight 600 on a 14sp line.
     */
    public static final TextStyle labelSmall = TypeScale.textStyle(11f, 600, 14f);
    public static final TextStyle badgeStyle = TypeScale.textStyle(11f, 600, 14f);
    /**
     * Same 20sp size as the title group, but lighter (500) and on a shorter 24sp line.
     */
    public static final TextStyle symbolStyle = TypeScale.textStyle(20f, 500, 24f);
    public static final TextStyle button = TypeScale.textStyle(15f, 600, 20f);
    public static final TextStyle buttonStyle = TypeScale.textStyle(15f, 600, 20f);
    public static final TextStyle buttonSmall = TypeScale.textStyle(13f, 600, 18f);
    /**
     * The packed colour constant goes through textStyle, which turns it into a Color. A value of 0
     * would leave the colour unspecified instead.
     */
    public static final TextStyle buttonEnabled = TypeScale.textStyle(15f, 600, 20f, false, Colors.accent);
    public static final TextStyle buttonDisabled = TypeScale.textStyle(15f, 600, 20f, false, Colors.inactive);
    public static final TextStyle errorStyle = TypeScale.textStyle(13f, 400, 18f, false, Colors.error);
    /**
     * Passing tabular as true makes textStyle set fontFeatureSettings to "tnum". Every digit then
     * takes the same width, so "1.11" and "8.88" line up in a column.
     */
    public static final TextStyle amount = TypeScale.textStyle(16f, 600, 22f, true);
    public static final TextStyle price = TypeScale.textStyle(16f, 600, 22f, true);
    public static final TextStyle priceStyle = TypeScale.textStyle(16f, 600, 22f, true);
    public static final TextStyle priceText = TypeScale.textStyle(16f, 600, 22f, true);
    public static final TextStyle valueStyle = TypeScale.textStyle(16f, 600, 22f, true);
    /**
     * The only tabular style at 22sp and weight 700, on a 28sp line.
     */
    public static final TextStyle totalAmount = TypeScale.textStyle(22f, 700, 28f, true);
}
