// Build step, run by exec-maven-plugin in generate-sources with the JDK's single-file launcher:
//   java build/Prepare.java <target dir>
// 1. copies src/main/java to target/src-included, less the files listed in build/left-out.txt, and the stand-ins'
//    sources (stubs/<name>/java) beside them;
// 2. unpacks the AARs that maven-dependency-plugin copied (target/aars/main, target/aars/test): their classes
//    into target/classes or target/test-classes, their res/ into target/aar-res (rewritten where aapt v1 refuses);
//    a library still built against the old Support Library is first run through Jetifier (target/aars/jetified);
// 3. runs aapt over src/main/res and the libraries' res/ (R.java for the app, target/android/resources.ap_);
// 4. writes an R class for each library package, with the app's values.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * All relative paths, including the "src/main/..." arguments handed to aapt and the target
     * directory from the command line, resolve against the working directory, so the script must
     * be launched from the project root.
     */
    static final Path ROOT = Paths.get("").toAbsolutePath();
    /**
     * aapt links against this framework resource APK through -I; if the file is absent aapt exits
     * non-zero and main throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The target directory is the only argument; without it this line throws
        // ArrayIndexOutOfBoundsException.
        Path target = Paths.get(args[0]);
        Path included = target.resolve("src-included");
        // Copies below only add or replace files and never remove them, so the tree is wiped
        // first; otherwise a source newly listed in left-out.txt, or a library package that no
        // longer has an R class, would still be compiled.
        if (Files.exists(included)) deleteTree(included);
        copySources(ROOT.resolve("src/main/java"), included, leftOut());
        // stand-ins of libraries join the app; the backend stand-in is test code (build-helper adds it to the tests)
        try (DirectoryStream<Path> stubs = Files.newDirectoryStream(ROOT.resolve("stubs"), Files::isDirectory)) {
            for (Path stub : stubs) {
                // Path.endsWith compares whole name elements, so only a directory named exactly
                // "backend" is skipped, and a subdirectory without java/ is ignored; these copies
                // run after the main sources with REPLACE_EXISTING, so a file at the same relative
                // path replaces the app's copy.
                if (!stub.endsWith("backend") && Files.isDirectory(stub.resolve("java"))) {
                    copySources(stub.resolve("java"), included, Collections.emptySet());
                }
            }
        }
        // libRes collects the res/ directories passed to aapt with -S, and libSymbols maps each
        // library package to its R.txt; the TreeMap keeps packages in name order.
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libSymbols = new TreeMap<>();
        Path jetified = target.resolve("aars/jetified");
        unpack(target.resolve("aars/main"), jetified, target.resolve("classes"), target.resolve("aar-res"), libRes, libSymbols, null);
        // Test AARs get no resource root, so unpack stops before it would touch the null libRes
        // and symbols, and any AAR whose file name also sits in aars/main is skipped.
        unpack(target.resolve("aars/test"), jetified, target.resolve("test-classes"), null, null, null, target.resolve("aars/main"));
        Path android = target.resolve("android");
        Files.createDirectories(android);
        // -m writes R.java under package directories below -J, -f overwrites existing output, and
        // --auto-add-overlay lets a later -S directory add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        // aapt gives precedence to the earliest -S directory, so src/main/res wins over every
        // library; sorting keeps the order among libraries the same on every run.
        libRes.sort(Comparator.comparing(Path::toString));
        for (Path res : libRes) { cmd.add("-S"); cmd.add(res.toString()); }
        if (Files.isDirectory(ROOT.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // --output-text-symbols writes R.txt into target/android, which writeLibraryR reads below;
        // R.java for the app goes straight into src-included.
        cmd.addAll(Arrays.asList("-J", included.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build log; a non-zero exit aborts before any
        // library R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryR(android.resolve("R.txt"), libSymbols, included);
    }

    /** build/left-out.txt: one first-commit file a line (relative to src/main/java), then its reason. */
    static Set<String> leftOut() throws IOException {
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(ROOT.resolve("build/left-out.txt"), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Only the first whitespace-separated token is kept: "a/B.java   reason text" yields
            // "a/B.java"; entries must use forward slashes and be relative to src/main/java,
            // because copySources compares exactly that form.
            out.add(line.split("\\s+", 2)[0]);
        }
        return out;
    }

    static void copySources(Path src, Path dest, Set<String> skip) throws IOException {
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Backslashes are turned into slashes so the skip set matches on Windows too;
                // skipping works per file only, never per directory.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (skip.contains(rel)) continue;
                Path to = dest.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order sorts each path after its own children, so every directory is already
            // empty when it is deleted.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void unpack(Path aars, Path jetified, Path classes, Path resRoot, List<Path> libRes, Map<String, Path> symbols,
                       Path skipIfIn) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> list;
        // AARs are handled in file-name order, which decides which R.txt wins when two libraries
        // declare one package.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skipIfIn != null && Files.exists(skipIfIn.resolve(aar.getFileName()))) continue;
            Path source = jetify(aar, jetified);
            // The stamp records that this AAR's jars were extracted; its ".jetified" suffix makes
            // switching between the original and the rewritten copy extract the classes again,
            // while res/ and R.txt are copied on every run.
            Path stamp = classes.resolve("META-INF/aars/" + name + (source == aar ? "" : ".jetified"));
            Path resDir = resRoot == null ? null : resRoot.resolve(name);
            boolean fresh = !Files.exists(stamp);
            String pkg = null;
            try (ZipFile zip = new ZipFile(source.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and jars under libs/ are extracted only on a fresh run; all
                    // other entries are examined on every run.
                    if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        try (InputStream in = zip.getInputStream(e)) { extractJar(in, classes); }
                    } else if (resDir != null && (n.startsWith("res/") || n.equals("R.txt"))) {
                        Path to = resDir.resolve(n);
                        Files.createDirectories(to.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) {
                            // The first package="..." in the manifest text names the library's
                            // package; with no match pkg stays null and no R class is written for
                            // this library.
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) pkg = m.group(1);
                        }
                    }
                }
            }
            // The stamp is written only after every entry was handled, so an exception part-way
            // through leaves it absent and the next run extracts again.
            if (fresh) { Files.createDirectories(stamp.getParent()); Files.write(stamp, new byte[0]); }
            if (resDir == null) continue;
            // fixRes must rewrite the copied files before aapt reads them through libRes.
            if (Files.isDirectory(resDir.resolve("res"))) { fixRes(resDir.resolve("res")); libRes.add(resDir.resolve("res")); }
            // The merge function keeps the first R.txt recorded for a package, so of two AARs with
            // the same package the earlier name in sort order supplies the symbols.
            if (pkg != null && Files.exists(resDir.resolve("R.txt"))) symbols.merge(pkg, resDir.resolve("R.txt"), (a, b) -> a);
        }
    }

    /** The AAR itself, or, when its classes still use the old Support Library, its copy rewritten by Jetifier. */
    static Path jetify(Path aar, Path jetified) throws IOException {
        // The rewritten copy takes the AAR's own file name inside the jetified directory.
        Path out = jetified.resolve(aar.getFileName());
        // A copy at least as new as the AAR is reused before any scan, so an unchanged library is
        // not scanned or rewritten again.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) >= 0) return out;
        if (!usesSupportLibrary(aar)) return aar;
        Files.createDirectories(jetified);
        // One Processor is built on first need and kept in the static field for every later AAR of
        // both unpack calls.
        if (jetifier == null) jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // Jetifier reads the AAR and writes the rewritten archive to out.
        jetifier.transform2(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    /**
     * Stays null until the first AAR that needs rewriting.
     */
    static Processor jetifier;

    /** Whether the AAR's classes refer to android.support.* (AndroidX's own AARs keep a few such names: left alone). */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        boolean support = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry classes = zip.getEntry("classes.jar");
            // An AAR without classes.jar has no classes to rewrite.
            if (classes == null) return false;
            ZipInputStream zin = new ZipInputStream(zip.getInputStream(classes));
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // An androidx/ entry ends the scan with false even when android/support/ was
                // already seen.
                if (e.getName().startsWith("androidx/")) return false;
                if (!support && e.getName().endsWith(".class"))
                    support = new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/");
            }
        }
        return support;
    }

    static void extractJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's manifest and its signature files directly under META-INF are left out of
            // the shared classes directory; later jars replace files at the same path.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path to = classes.resolve(n);
            Files.createDirectories(to.getParent());
            // Copying from the ZipInputStream reads only up to the end of the current entry.
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt v1 refuses in a library's res/. */
    static void fixRes(Path res) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : xmls) {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), fixed = text;
            // Only files in values* directories, e.g. values-v21, are rewritten.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Example: <id name="title"/> becomes <item type="id" name="title"/>.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // The format attribute is dropped from attr declarations of android: attributes in
                // either order: <attr format="color" name="android:textColor"/> becomes <attr
                // name="android:textColor"/>.
                fixed = fixed.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                             .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            }
            // Ids are collected from every XML file, layouts included, after the rewrite above.
            Matcher m = plusId.matcher(fixed);
            while (m.find()) ids.add(m.group(1));
            // Files are written back only when a rewrite changed them.
            if (!fixed.equals(text)) Files.write(f, fixed.getBytes(StandardCharsets.UTF_8));
        }
        if (ids.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(res.resolve("values"));
        // Every collected id is declared once in values/zz_declared_ids.xml, which is overwritten
        // on each run.
        Files.write(res.resolve("values/zz_declared_ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** An R class for each library package: the library's symbols with the values aapt gave them in the app. */
    static void writeLibraryR(Path appR, Map<String, Path> libSymbols, Path out) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appR)) {
            // An R.txt line splits into type, class, name and value; the limit of 4 keeps an array
            // value whole: "int[] styleable Foo { 0x7f010001, 0x7f010002 }" maps key "styleable
            // Foo" to "int[] { 0x7f010001, 0x7f010002 }".
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        Set<String> own = new HashSet<>();
        try (Stream<Path> s = Files.walk(ROOT.resolve("src/main/java"))) {
            s.filter(f -> f.getFileName().toString().equals("R.java"))
             .forEach(f -> own.add(ROOT.resolve("src/main/java").relativize(f.getParent()).toString().replace('/', '.')));
        }
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            String pkg = lib.getKey();
            // Packages with their own R class and the app's package, whose R aapt already wrote,
            // are skipped.
            if (own.contains(pkg) || pkg.equals("com.welvenex.growup")) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                // A library symbol without a value in the app's R.txt is dropped.
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                // Example: "int[] { 0x7f010001 }" produces "public static final int[] Foo = {
                // 0x7f010001 };", any other type an int field with the app's value.
                String decl = tv[0].equals("int[]") ? "public static final int[] " + f[2] + " = " + tv[1] + ";\n"
                        : "public static final int " + f[2] + " = " + tv[1] + ";\n";
                // Fields are grouped into one nested class per resource class; the TreeMap orders
                // the classes by name, and fields keep the library R.txt order.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    ").append(decl);
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            // The R class lands in src-included under its package path, next to the copied
            // sources.
            Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
