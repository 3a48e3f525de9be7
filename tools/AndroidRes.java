/*
 * Builds the Android resource inputs for a Maven build from plain Java, driven entirely by main,
 * which runs each step in turn and fails fast by throwing. AAR archives are unpacked by unpackAll
 * and unzip. Library res trees pass through rewriteRes, which also collects the android: attrs
 * they use, and frameworkAttrs and frameworkStub decide whether an extra framework package is
 * needed. rFields parses R.java both before and after the aapt call. That lets main check that the
 * ids pinned by writePublicXml survived. run executes every aapt command, and the static base and
 * build paths are shared state that main must set before any helper reads them.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run as: java tools/AndroidRes.java BASEDIR BUILDDIR ANDROID_ALL_JAR
 *  1. unpacks each AAR of target/aar-files (target/test-aar-files): classes.jar and libs/*.jar into
 *     target/classes (target/test-classes), res/ into target/aar-res, rewritten where aapt v1 can't read it;
 *  2. copies src/main/res to target/app-res with a values/public.xml and ids.xml made from the checked-in
 *     R.java, so that aapt gives R.java's ids (anim has no public entry: aapt v1 wants attr at type 1);
 *  3. runs Debian's aapt: target/resources.ap_ and the library R classes in target/generated-sources/r;
 *     fails when an id of the checked-in R.java differs from aapt's;
 *  4. writes Robolectric's com/android/tools/test_config.properties.
 */
public class AndroidRes {
    /**
     * AAPT is looked up on the PATH by ProcessBuilder; FRAMEWORK is both passed to aapt with -I
     * and dumped by frameworkAttrs.
     */
    static final String AAPT = "aapt", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * rewriteRes drops any resource directory whose -vN qualifier is above this level.
     */
    static final int FRAMEWORK_API = 29;
    /**
     * Set once at the start of main; frameworkStub reads build, so it only works after main has
     * assigned it.
     */
    static Path base, build;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        deleteTree(classes); // stale Hilt output there stops kapt from generating the root again
        // Only the main AARs' unpacked directories are kept, because only they feed resources and
        // R classes; test AARs contribute classes alone.
        List<Path> aars = unpackAll(build.resolve("aar-files"), build.resolve("aars"), classes);
        unpackAll(build.resolve("test-aar-files"), build.resolve("test-aars"), testClasses);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        Path rJava = base.resolve("src/main/java/" + appPackage.replace('.', '/') + "/R.java");
        // Keys look like "string.app_name" and values are hex ids, so the map drives both
        // public.xml and the final comparison.
        Map<String, String> want = rFields(rJava);

        Path appRes = build.resolve("app-res");
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        // Runs after the copy so the generated public.xml and ids.xml replace any same-named files
        // copied from src/main/res.
        writePublicXml(appRes, want);

        // The app's res directory is the first -S; library directories follow in the sorted order
        // that unpackAll returns.
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-S", appRes.toString()));
        Set<String> androidAttrs = new TreeSet<>();
        List<String> libPackages = new ArrayList<>();
        Path aarRes = build.resolve("aar-res");
        deleteTree(aarRes);
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            // An AAR whose res holds no regular files adds no -S directory.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = aarRes.resolve(aar.getFileName().toString());
                rewriteRes(res, out, androidAttrs);
                cmd.add("-S"); cmd.add(out.toString());
            }
            Path rTxt = aar.resolve("R.txt");
            // Only AARs with a non-empty R.txt get an R class; the app's own package and repeated
            // packages are skipped, so two AARs sharing a package yield one entry.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String p = manifestPackage(aar.resolve("AndroidManifest.xml"));
                if (!p.equals(appPackage) && !libPackages.contains(p)) libPackages.add(p);
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-I"); cmd.add(FRAMEWORK);
        // androidAttrs holds both declared and used android: attrs; after this only those unknown
        // to framework-res.apk remain for the stub.
        androidAttrs.removeAll(frameworkAttrs());
        // args[2] is the android-all jar from which frameworkStub reads the real attr ids.
        if (!androidAttrs.isEmpty()) { cmd.add("-I"); cmd.add(frameworkStub(androidAttrs, args[2]).toString()); }
        Path gen = build.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = build.resolve("resources.ap_");
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        // Every library package gets its own R.java under gen from this single aapt run.
        if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
        run(cmd, true);

        Path genAppR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
        Map<String, String> have = rFields(genAppR);
        List<String> bad = new ArrayList<>();
        // Only checked-in fields are compared; extra fields in the generated R are ignored.
        // Long.decode makes "0x7F010000" and "0x7f010000" equal.
        for (Map.Entry<String, String> e : want.entrySet()) {
            String h = have.get(e.getKey());
            if (h == null) bad.add(e.getKey() + " has no resource");
            else if (Long.decode(h).longValue() != Long.decode(e.getValue()).longValue())
                bad.add(e.getKey() + " is " + h + " in resources.ap_, " + e.getValue() + " in R.java");
        }
        if (!bad.isEmpty()) throw new IllegalStateException("R.java and the resources differ:\n  " + String.join("\n  ", bad));
        // After this, gen holds only the library R classes, so compiling it beside src/main/java
        // defines no class twice.
        Files.delete(genAppR); // the checked-in R.java is the app's R

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Without app assets an empty directory is made, so the property always names a directory
        // that exists.
        Path mergedAssets = Files.isDirectory(assets) ? assets : Files.createDirectories(build.resolve("empty-assets"));
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
            + "\nandroid_merged_assets=" + mergedAssets + "\nandroid_custom_package=" + appPackage + "\n");
        System.out.println("[android-res] " + aars.size() + " AARs, R.java ids match (" + want.size() + "), " + apk);
    }

    /**
     * AARs are taken in name order, each unpacked into outDir under its name minus ".aar", and
     * their jars are flattened into classesDir; a missing aarDir returns an empty list without
     * creating anything.
     */
    static List<Path> unpackAll(Path aarDir, Path outDir, Path classesDir) throws IOException {
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        Files.createDirectories(classesDir);
        for (Path f : files) {
            Path out = outDir.resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
            deleteTree(out);
            // unzip's try-with-resources closes this stream.
            unzip(Files.newInputStream(f), out, false);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
            if (Files.isDirectory(out.resolve("libs")))
                try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // classes.jar is unpacked before the libs jars, and later entries replace same-named
            // earlier ones.
            for (Path j : jars) unzip(Files.newInputStream(j), classesDir, true);
            result.add(out);
        }
        return result;
    }

    /** Unpacks a zip; classesOnly leaves out META-INF but for the Kotlin module files. */
    static void unzip(InputStream in, Path out, boolean classesOnly) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because createDirectories below builds every
                // parent a file needs.
                if (e.isDirectory() || (classesOnly && n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
                Path p = out.resolve(n).normalize();
                // normalize plus startsWith rejects names such as "../x" that would resolve
                // outside out.
                if (!p.startsWith(out)) throw new IOException("bad zip entry " + n);
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** public.xml pins R.java's ids; ids.xml declares the ids that layouts only give as @+id. */
    static void writePublicXml(Path res, Map<String, String> want) throws IOException {
        // Maps the underscore form that R.java fields use back to the dotted style name, e.g.
        // "Theme_App" to "Theme.App"; only files directly in a directory named exactly values are
        // read.
        Map<String, String> styleNames = new HashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(q -> q.getParent().getFileName().toString().equals("values") && q.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(p));
                while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : want.entrySet()) {
            // Splits at the first dot: "string.app_name" gives type "string" and name "app_name".
            String type = e.getKey().substring(0, e.getKey().indexOf('.')), name = e.getKey().substring(type.length() + 1);
            if (type.equals("anim")) continue;
            if (type.equals("style")) name = styleNames.getOrDefault(name, name);
            // Ids get both an ids.xml declaration and a public entry, so an id used only as @+id
            // still exists with its pinned value.
            if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, e.getValue()));
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(res.resolve("values/ids.xml"), ids.append("</resources>\n"));
    }

    /**
     * DOTALL lets a macro body span lines, and the lazy group stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Group 1 catches declarations like <attr format="..." name="android:x">, group 2 any usage
     * like ' android:layout_width=', which gives layout_width.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([A-Za-z0-9_]+)\"|\\sandroid:([A-Za-z0-9_]+)\\s*=");

    /** Library resources rewritten into what aapt v1 (Android 10) reads. */
    static void rewriteRes(Path src, Path dst, Set<String> androidAttrs) throws IOException {
        // First pass: macros from every values* file are gathered before any file is rewritten, so
        // a reference resolves whatever file defines it.
        Map<String, String> macros = new HashMap<>();
        List<Path> all;
        try (Stream<Path> s = Files.walk(src)) { all = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path p : all)
            if (p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path p : all) {
            String dir = p.getParent().getFileName().toString();
            Matcher v = VERSION_QUALIFIER.matcher(dir);
            // Only a trailing -vN counts: values-v31 is skipped since 31 > 29, while drawable-v24
            // is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
            Path q = dst.resolve(src.relativize(p).toString());
            Files.createDirectories(q.getParent());
            // Non-XML files are copied byte for byte.
            if (!p.toString().endsWith(".xml")) { Files.copy(p, q); continue; }
            String s = MACRO.matcher(Files.readString(p, StandardCharsets.UTF_8)).replaceAll("");
            // Up to ten rounds expand macros that refer to other macros; unknown names keep their
            // original text, and the bound ends the loop when such references remain.
            // quoteReplacement keeps $ and \ in bodies literal.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++)
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // E.g. <dimen name="x">50%</dimen> becomes <item name="x" type="dimen"
            // format="fraction">50%</item>.
            s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // The format is dropped when a library redeclares an android: attr.
            s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // Outside values directories, "@id/ references become "@+id/, so aapt creates ids that
            // no values file declares.
            if (!dir.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
            Matcher a = ANDROID_ATTR.matcher(s);
            while (a.find()) androidAttrs.add(a.group(1) != null ? a.group(1) : a.group(2));
            Files.writeString(q, s, StandardCharsets.UTF_8);
        }
    }

    /**
     * Collects the attr names that framework-res.apk defines, from dump lines whose id starts
     * 0x0101 and names an android:attr.
     */
    static Set<String> frameworkAttrs() throws Exception {
        Set<String> r = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+)")
            .matcher(String.join("\n", run(List.of(AAPT, "dump", "resources", FRAMEWORK), false)));
        while (m.find()) r.add(m.group(1));
        return r;
    }

    /** A tiny "android" package for framework attrs newer than framework-res.apk, ids from android-all. */
    static Path frameworkStub(Set<String> attrs, String androidAll) throws Exception {
        Path dir = build.resolve("framework-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder sb = new StringBuilder("<resources>\n");
        // The null parent means only the android-all jar is searched; forName with false loads
        // android.R$attr without initializing it, and getField throws when the attr is absent,
        // which stops the build.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            Class<?> rAttr = Class.forName("android.R$attr", false, cl);
            for (String a : attrs)
                sb.append(String.format("  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", a, a, rAttr.getField(a).getInt(null)));
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), sb.append("</resources>\n"));
        // The package name android makes the stub's attrs resolve as android:name references.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Path apk = dir.resolve("framework-stub.apk");
        run(List.of(AAPT, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        return apk;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." found anywhere in the file and throws when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * Tracks the most recently opened class line as the resource type and skips styleable, whose
     * ints are array indexes, not ids. Decimal values become padded hex: 2131689472 gives
     * "0x7f0f0000".
     */
    static Map<String, String> rFields(Path r) throws IOException {
        Map<String, String> f = new TreeMap<>();
        String cls = null;
        Pattern c = Pattern.compile("class\\s+(\\w+)\\s*\\{"), v = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(r)) {
            Matcher mc = c.matcher(line);
            if (mc.find()) cls = mc.group(1);
            Matcher mv = v.matcher(line);
            if (mv.find() && cls != null && !cls.equals("styleable"))
                f.put(cls + "." + mv.group(1), mv.group(2).startsWith("0x") ? mv.group(2) : String.format("0x%08x", Long.parseLong(mv.group(2))));
        }
        return f;
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Copies regular files only and without REPLACE_EXISTING, so it throws if a target exists;
     * main deletes appRes first for that reason.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path q = to.resolve(from.relativize(p).toString());
                Files.createDirectories(q.getParent());
                Files.copy(p, q);
            }
        }
    }

    static List<String> run(List<String> cmd, boolean echo) throws Exception {
        // Merging stderr into stdout lets one reader drain all output before waitFor, so the
        // process never blocks on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                out.add(l);
                // Lines containing those two messages are kept in the returned list and only left
                // out of the echo.
                if (echo && !l.contains("is beyond type entryCount") && !l.contains("entry count inconsistent")) System.out.println(l);
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("exit " + p.exitValue() + ": " + String.join(" ", cmd));
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their parent directories, so each directory is
        // empty when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
