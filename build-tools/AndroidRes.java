// Build step run by Maven at generate-sources, as a single-file Java program (JDK only):
// unzips the AARs that copy-dependencies put in target/aar, puts their classes into target/classes,
// makes their res readable for Debian's aapt (v1, API 29), runs one `aapt package` for the app res
// and the libraries' res, writes the app R (final ids) and an R for each library package whose inner
// classes extend the app R's, compiles them into target/classes, and writes the Robolectric config.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Everything runs from main in a fixed order: unpack and rank the AARs, copy and fix their res,
 * prepare the app res, run aapt, then write and compile the R classes and the test config. The
 * static helpers keep no state between calls.
 */
public class AndroidRes {
    /**
     * Takes the API level from a qualifier such as "-v31" in "values-v31" or "mipmap-anydpi-v26".
     * The lookahead needs a dash or the end of the name right after the digits.
     */
    static final Pattern VERSION_DIR = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * The body may not contain "<", so a macro whose body holds markup is neither recorded nor
     * removed.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Matches only when format is written before name and the name is in the android namespace.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
    /**
     * The value must be digits and dots ending in "%", such as "50%" or "12.5%".
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
    /**
     * Matches only the self-closing form of an id declaration.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * find() takes the first package="..." anywhere in the text, whichever element it sits on.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        long start = System.currentTimeMillis();
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first "=", so a value may hold more "=" signs. A repeated
        // key keeps its last value, and an argument without "=" makes substring throw.
        for (String arg : args) a.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        Path target = Paths.get(a.get("target"));
        Path framework = Paths.get(a.get("framework"));
        if (!Files.exists(framework) || !new File("/usr/bin/aapt").canExecute()) {
            throw new IllegalStateException("needs Debian's aapt and " + framework
                    + ": apt-get install -y aapt android-framework-res");
        }
        Path aarDir = target.resolve("aar");
        Path unpacked = aarDir.resolve("unpacked");
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        // The res copies are rebuilt on every run, so no earlier fix-up survives. The unpacked
        // AARs are kept.
        deleteTree(resRoot);
        Files.createDirectories(classes);

        List<Path> aars;
        // Files.list throws if target/aar does not exist. Sorting gives the same AAR order on
        // every run.
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, Path> byArtifact = new HashMap<>();
        for (Path aar : aars) {
            // Strips a version that starts with a digit and holds no dash: "foo-2.1.0.aar" gives
            // "foo" and "foo-bar-2.1.aar" gives "foo-bar". For "foo-2.0-rc1.aar" nothing matches,
            // so the whole file name is the key.
            String name = aar.getFileName().toString().replaceAll("-\\d[^-]*\\.aar$", "");
            Path old = byArtifact.put(name, aar);
            if (old != null) throw new IllegalStateException("two versions of " + name + " in target/aar: run mvn clean");
        }

        // Libraries: material first, then the others A-Z, then appcompat*, then core* (the first -S wins).
        List<Path> libRes = new ArrayList<>();
        List<Path> libAssets = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        List<Path> ordered = new ArrayList<>(aars);
        // The rank is 0 for material-, 2 for names starting appcompat, 3 for core- and 1 for all
        // others. Ties go by file name, so a "fragment-" AAR sorts before an "appcompat-" one,
        // which sorts before a "core-" one.
        ordered.sort(Comparator.comparingInt((Path p) -> {
            String n = p.getFileName().toString();
            return n.startsWith("material-") ? 0 : n.startsWith("appcompat") ? 2 : n.startsWith("core-") ? 3 : 1;
        }).thenComparing(p -> p.getFileName().toString()));
        for (Path aar : ordered) {
            // Unlike the key above, base keeps the version, so each version unpacks to its own
            // folder.
            String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(base);
            // .done is written only after a full unzip, so an AAR whose unpacking was cut short is
            // wiped and unpacked again on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // All jars unzip into the same target/classes. A later jar in this order overwrites a
            // class of a different size.
            for (Path jar : jars) unzipClasses(jar, classes);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // A library with no manifest, or no package attribute in it, gets no R class of
                // its own.
                Matcher m = PACKAGE.matcher(Files.readString(manifest));
                if (m.find()) libPackages.add(m.group(1));
            }
            // Asset folders are gathered in the same ranked order that the -A options use later.
            if (Files.isDirectory(dir.resolve("assets"))) libAssets.add(dir.resolve("assets"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                Path copy = resRoot.resolve(base).resolve("res");
                copyRes(res, copy, true);
                libRes.add(copy);
            }
        }
        // Runs only after every library is copied, because one map of macros serves all roots, so
        // a macro defined in one library can be used in another.
        fixMacros(libRes);

        // The app's own res: forward @id references and navigation graphs (aapt v1 knows no res/navigation).
        Path appRes = resRoot.resolve("_app");
        // Holds graph names from every navigation folder. A graph present under several qualifiers
        // is listed once.
        Set<String> navigation = new TreeSet<>();
        Path srcRes = Paths.get(a.get("res"));
        if (Files.isDirectory(srcRes)) {
            copyRes(srcRes, appRes, false);
            try (Stream<Path> s = Files.list(appRes)) {
                for (Path d : s.collect(Collectors.toList())) {
                    String n = d.getFileName().toString();
                    if (!n.startsWith("navigation")) continue;
                    // "navigation-land" becomes "xml-land", and "navigation" becomes "xml".
                    Path to = appRes.resolve("xml" + n.substring("navigation".length()));
                    Files.createDirectories(to);
                    try (Stream<Path> f = Files.list(d)) {
                        for (Path x : f.collect(Collectors.toList())) {
                            // "nav_graph.xml" yields "nav_graph", which later becomes the name of
                            // the alias constant.
                            navigation.add(x.getFileName().toString().replaceAll("\\.xml$", ""));
                            // An xml file of the same name already in the target folder is
                            // replaced by the graph.
                            Files.move(x, to.resolve(x.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                    Files.delete(d);
                }
            }
            // Only references that open a quoted attribute value are rewritten.
            replaceInTree(appRes, "\"@navigation/", "\"@xml/");
        }

        String manifestPath = a.get("manifest");
        String appPackage;
        {
            Matcher m = PACKAGE.matcher(Files.readString(Paths.get(manifestPath)));
            if (!m.find()) throw new IllegalStateException("no package in " + manifestPath);
            appPackage = m.group(1);
        }
        // Removing the app package keeps a library R from being written over the app R.
        libPackages.remove(appPackage);

        Path gen = target.resolve("generated-sources/r");
        // Cleared on each run, so R files of libraries that are gone don't linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m puts R.java under one folder per package inside -J. --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("/usr/bin/aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifestPath, "-I", framework.toString(), "-J", gen.toString(),
                "-F", apk.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = Paths.get(a.get("assets"));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path libAsset : libAssets) { cmd.add("-A"); cmd.add(libAsset.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to its end before waitFor, so aapt can't stall on a full pipe.
        // It is printed only if aapt fails.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }

        // App R: inner classes made extendable, R.navigation as an alias of the graphs' R.xml ids.
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        if (!navigation.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static class navigation {\n");
            // Each line aliases one graph, for example "public static final int nav_graph =
            // xml.nav_graph;", so R.navigation.nav_graph equals R.xml.nav_graph.
            for (String n : navigation) nav.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            nav.append("    }\n");
            // The last "}" closes class R. The new class goes inside it, and any text after that
            // brace is dropped.
            int end = r.lastIndexOf('}');
            r = r.substring(0, end) + nav + "}\n";
        }
        Files.writeString(appR, r);
        List<String> inner = new ArrayList<>();
        // The scan runs after the navigation class is added, so library R classes get a navigation
        // class too.
        Matcher im = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (im.find()) inner.add(im.group(1));
        List<Path> sources = new ArrayList<>(List.of(appR));
        for (String lib : libPackages) {
            // A library's R.string.x then resolves to the app's R.string.x through the inherited
            // static field, so every library shares the app's final ids.
            StringBuilder sb = new StringBuilder("package " + lib + ";\n\npublic final class R {\n");
            for (String c : inner) sb.append("    public static final class ").append(c).append(" extends ")
                    .append(appPackage).append(".R.").append(c).append(" {}\n");
            sb.append("}\n");
            Path f = gen.resolve(lib.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
            sources.add(f);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // No classpath is needed because these sources refer only to each other. The classes go
        // into target/classes beside the library classes.
        List<String> jargs = new ArrayList<>(List.of("-nowarn", "--release", "17", "-d", classes.toString()));
        for (Path s : sources) jargs.add(s.toString());
        if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0) throw new IllegalStateException("javac of R failed");

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Paths are written absolute, so the file holds from any working directory.
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(manifestPath).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.println("AndroidRes: " + aars.size() + " AARs, " + libRes.size() + " res dirs, R for " + appPackage
                + " + " + libPackages.size() + " library packages, " + (System.currentTimeMillis() - start) + " ms");
    }

    /**
     * File entries create their parent folders because an archive need not list its folders.
     * Files.copy reads only to the end of the current entry.
     */
    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Multi-release entries under META-INF/versions are skipped, so only the base
                // versions of classes are copied.
                if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                // getSize() is -1 when the size isn't known before reading, and such entries are
                // always copied.
                if (Files.exists(out) && Files.size(out) == e.getSize()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Copies a res tree: drops -vNN folders above 29 (library res only) and applies the fix-ups.
    static void copyRes(Path from, Path to, boolean library) throws IOException {
        Files.createDirectories(to);
        try (Stream<Path> s = Files.list(from)) {
            for (Path dir : s.collect(Collectors.toList())) {
                String name = dir.getFileName().toString();
                Matcher v = VERSION_DIR.matcher(name);
                // Only library res is filtered: "values-v31" is dropped, while "values-v29" and
                // "drawable-v21" are kept.
                if (library && v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                // Loose files at the res root are skipped.
                if (!Files.isDirectory(dir)) continue;
                Path outDir = to.resolve(name);
                Files.createDirectories(outDir);
                try (Stream<Path> f = Files.list(dir)) {
                    for (Path file : f.collect(Collectors.toList())) {
                        Path out = outDir.resolve(file.getFileName());
                        if (!file.toString().endsWith(".xml")) { Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                        String text = Files.readString(file);
                        // Outside values folders every "@id/ becomes "@+id/, so
                        // android:layout_below="@id/title" declares the id where it is used.
                        Files.writeString(out, name.startsWith("values") ? fixValues(text) : text.replace("\"@id/", "\"@+id/"));
                    }
                }
            }
        }
    }

    static String fixValues(String t) {
        // For example, <attr format="color" name="android:textColor" becomes <attr
        // name="android:textColor".
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");
        // Only this exact empty android:lStar reference is replaced, by a local float attr named
        // android_lStar.
        t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        t = PERCENT_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <id name="x"/> becomes <item name="x" type="id"/>.
        return ID_TAG.matcher(t).replaceAll("<item name=\"$1\" type=\"id\"/>");
    }

    // <macro> definitions are taken out of every values file and their uses replaced by the body.
    static void fixMacros(List<Path> roots) throws IOException {
        // One map serves all roots. A name defined twice keeps the definition read last.
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        // Every xml file is walked, not only those in values folders.
        for (Path root : roots) try (Stream<Path> s = Files.walk(root)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
        }
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, MACRO.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("@macro/")) continue;
            // quoteReplacement keeps "$" and "\" in a body literal. A use whose name has no
            // definition gets null, and quoteReplacement throws.
            Files.writeString(f, use.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.get(mr.group(1)))));
        }
    }

    static void replaceInTree(Path root, String from, String to) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = Files.readString(f);
                // This is a plain-text replacement. Files without the text are not rewritten.
                if (t.contains(from)) Files.writeString(f, t.replace(from, to));
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each path after its children, for example "a/b/c" before "a/b",
            // so folders are empty when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
