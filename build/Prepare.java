/*
 * Prepares an Android app for a plain Java build. main first takes classes out of each main and
 * test AAR archive and collects the resources and manifest packages of the main AARs. It then runs
 * aapt to link those with the app's own resources, compiles the generated R sources in-process,
 * and builds a symlink tree of the app's sources. The AARs must be expanded before linkResources
 * runs, because expanding fills resDirs and packages. Each generated directory is deleted before
 * it is refilled, so files from an earlier run don't linger.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.tools.ToolProvider;

/**
 * Android side of the Maven build, run by exec-maven-plugin as {@code java build/Prepare.java} (no compile step):
 * <ol>
 * <li>expands each AAR's classes.jar into target/classes (test-only AARs into target/test-classes), since Maven puts
 * no AAR on a class path;</li>
 * <li>links src/main/res and every main AAR's res/ with Debian's aapt into target/resources.ap_ and the R classes of
 * the app and of each library package, and compiles those into target/classes;</li>
 * <li>mirrors src/main/java into target/app-sources (the build's source directory), less the files named in
 * build/kept-out.txt.</li>
 * </ol>
 * Arguments: project dir, main AARs, test AARs (both path-separated), aapt, framework-res.apk.
 */
public class Prepare {
    /**
     * A plain regex rather than an XML parse; only the first package="..." found in the manifest
     * text is used.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<Path> mainAars = paths(args[1]);
        List<Path> testAars = new ArrayList<>(paths(args[2]));
        // A test AAR that is also a main AAR is dropped here, so its classes go only to
        // target/classes; paths are compared exactly as given.
        testAars.removeAll(mainAars);
        String aapt = args[3];
        String frameworkRes = args[4];

        Path resRoot = target.resolve("aar-res");
        deleteTree(resRoot);
        Set<String> packages = new LinkedHashSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : mainAars) {
            // Each AAR's resources land under target/aar-res/<aar file name>/res.
            String pkg = expand(aar, target.resolve("classes"), resRoot.resolve(aar.getFileName().toString()), resDirs);
            // An AAR whose manifest is absent or has no package adds nothing; the set drops
            // duplicates and keeps first-seen order for --extra-packages.
            if (pkg != null) {
                packages.add(pkg);
            }
        }
        for (Path aar : testAars) {
            // A null resDir skips the res branch, so hasRes stays false and the null resDirs is
            // never touched.
            expand(aar, target.resolve("test-classes"), null, null);
        }
        linkResources(base, target, resDirs, packages, aapt, frameworkRes);
        mirrorSources(base, target);
    }

    static List<Path> paths(String list) {
        List<Path> out = new ArrayList<>();
        // Blank pieces are skipped, e.g. "a.aar::b.aar" gives two paths and an empty argument
        // gives none.
        for (String p : list.split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) {
                out.add(Paths.get(p.trim()));
            }
        }
        return out;
    }

    /** Expands classes.jar (and libs/*.jar) of one AAR; copies its res/ with the rewrites old aapt needs
     * (attributes newer than framework-res 29 dropped). */
    static String expand(Path aar, Path classesDir, Path resDir, List<Path> resDirs) throws IOException {
        String pkg = null;
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The nested jar is read straight from the current entry's stream; classes
                    // with the same name from a later jar overwrite earlier ones.
                    unjar(zip, classesDir);
                } else if (name.equals("AndroidManifest.xml")) {
                    // readAllBytes reads only the current entry, so the loop carries on with the
                    // next one.
                    Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    pkg = m.find() ? m.group(1) : null;
                } else if (resDir != null && name.startsWith("res/")) {
                    Path out = resDir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.readAllBytes();
                    // Only XML files directly inside a values directory qualify, e.g.
                    // res/values-v21/styles.xml but not res/layout/main.xml.
                    if (name.matches("res/values[^/]*/[^/]*\\.xml")) {
                        // Turns <id name="x"/> into <item type="id" name="x"/>, and drops the
                        // lStar attribute declaration and windowSplashScreen* style items.
                        String xml = new String(data, StandardCharsets.UTF_8)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                                .replaceAll("(?s)<item name=\"android:windowSplashScreen\\w+\">.*?</item>", "");
                        data = xml.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                    hasRes = true;
                }
            }
        }
        if (hasRes) {
            // The entry names keep their "res/" prefix, so the directory aapt needs is one level
            // below resDir.
            resDirs.add(resDir.resolve("res"));
        }
        return pkg;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // The jar manifest and multi-release version folders are skipped so they don't land in
            // the class output.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/")) {
                continue;
            }
            Path out = dir.resolve(name);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void linkResources(Path base, Path target, List<Path> resDirs, Set<String> packages, String aapt,
                              String frameworkRes) throws Exception {
        Path rSources = target.resolve("generated-sources/r");
        deleteTree(rSources);
        Files.createDirectories(rSources);
        // aapt takes the first match across -S directories left to right, so the app's own res
        // wins over any AAR's; --auto-add-overlay lets the libraries add names the app lacks.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        cmd.addAll(List.of("-I", frameworkRes, "-J", rSources.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's messages to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", target.resolve("classes").toString()));
        try (Stream<Path> files = Files.walk(rSources)) {
            files.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
        }
        // Needs to run on a JDK, since the system compiler is used in-process; the R classes join
        // the expanded AAR classes in target/classes.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("javac of R failed");
        }
    }

    /** target/app-sources holds a link to each file of src/main/java that build/kept-out.txt does not name. */
    static void mirrorSources(Path base, Path target) throws IOException {
        Set<String> keptOut = new LinkedHashSet<>();
        // Entries are paths relative to the project dir, e.g. src/main/java/app/Foo.java; blank
        // lines and # lines are ignored.
        for (String line : Files.readAllLines(base.resolve("build/kept-out.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) {
                keptOut.add(line);
            }
        }
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("app-sources");
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Backslashes are turned into slashes so Windows paths match the entries in the
                // list.
                String rel = base.relativize(f).toString().replace('\\', '/');
                if (keptOut.contains(rel)) {
                    continue;
                }
                Path link = out.resolve(src.relativize(f));
                Files.createDirectories(link.getParent());
                // Links point at absolute source paths, so edits show through without running this
                // again.
                Files.createSymbolicLink(link, f.toAbsolutePath());
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(f);
            }
        }
    }
}
