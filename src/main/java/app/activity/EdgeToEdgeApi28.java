package app.activity;

/** Made-up name of activity's EdgeToEdgeApi28: the API 28 edge-to-edge implementation. */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    public EdgeToEdgeApi28() {
        super(28);
    }

    EdgeToEdgeApi28(int api) {
        super(api);
    }
}
