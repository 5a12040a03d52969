/*
 * Runs three steps that must go in order: for each AAR it converts old support-library builds with
 * Jetifier, unpacks the AAR and its jars, and collects res folders and manifest packages; then one
 * aapt run covers all those resources; last it writes the Robolectric config that names aapt's
 * output. aapt needs the collected folders and packages, and the config needs the .ap_ file that
 * aapt writes.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom at generate-sources. Maven puts no AAR on a class path, so this unpacks
 * every AAR dependency (listed in target/aars.txt), jetifies those still built on android.support,
 * copies their classes into target/classes, then runs Debian's aapt over the app's and the AARs'
 * resources: R sources go to target/generated-sources/r, the resource package to
 * target/resources.ap_, and Robolectric's test_config.properties points at both.
 */
public class PrepareAndroid {

    public static void main(String[] args) throws Exception {
        // args[0] is the target directory and args[1] is what aapt gets as -I; the project root is
        // target's parent, so the src/main paths below resolve from there.
        Path target = Path.of(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path base = target.getParent();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path unpacked = target.resolve("aars");
        // An empty list means no AARs, and the ternary below needs that case because splitting an
        // empty string still yields one empty element.
        String list = Files.readString(target.resolve("aars.txt")).trim();

        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            File file = new File(aar);
            // Each AAR gets its own folder named after the file minus .aar, e.g. foo-1.0.aar
            // unpacks to target/aars/foo-1.0.
            Path dir = unpacked.resolve(file.getName().replaceAll("\\.aar$", ""));
            if (needsJetifier(file)) {
                File jetified = target.resolve("jetified").resolve(file.getName()).toFile();
                jetified.getParentFile().mkdirs();
                Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true,
                        null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                        .transform2(Collections.singleton(new FileMapping(file, jetified)), true, false);
                // From here on, the converted copy under target/jetified stands in for the input,
                // so classes and res come from it.
                file = jetified;
            }
            unzip(file, dir);
            // Jars extract straight into target/classes with overwrite, so when two AARs hold the
            // same entry, the one listed later wins.
            for (File jar : jarsOf(dir)) {
                unzip(jar, classes);
            }
            Path res = dir.resolve("res");
            // Absent or empty res folders get no -S flag.
            if (Files.isDirectory(res) && res.toFile().list().length > 0) {
                resDirs.add(res.toString());
            }
            // The first package attribute names an extra R package for aapt; a manifest without
            // one adds nothing, and a missing manifest makes readString throw and stops the step.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }

        Path rDir = Files.createDirectories(target.resolve("generated-sources/r"));
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // -f overwrites an existing .ap_, -m creates package folders under -J, and the
        // colon-joined --extra-packages gives each AAR package its own R class.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", rDir.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages), "-S", base.resolve("src/main/res").toString()));
        // App res goes first and AAR folders follow; aapt gives the leftmost match precedence, and
        // --auto-add-overlay admits resources found only in later folders.
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        cmd.add("-A");
        cmd.add(base.resolve("src/main/assets").toString());
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws here, so the config is written only after aapt succeeds.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric reads com/android/tools/test_config.properties from the class path, which is
        // why it is written under target/classes.
        Path config = Files.createDirectories(classes.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=valdedex.com.lenovoirapromotor\n");
    }

    /** An AAR whose classes name android/support and never androidx is one to convert. */
    private static boolean needsJetifier(File aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry entry = zip.getEntry("classes.jar");
            // An AAR without classes.jar has nothing to convert.
            if (entry == null) {
                return false;
            }
            boolean support = false;
            boolean androidx = false;
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                while (jar.getNextEntry() != null) {
                    // ISO-8859-1 maps each byte to one char, so ASCII names are found in binary
                    // class data; every entry is scanned, not only .class files.
                    String body = new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1);
                    support |= body.contains("android/support/");
                    androidx |= body.contains("androidx/");
                }
            }
            // A single androidx reference anywhere is enough to skip conversion.
            return support && !androidx;
        }
    }

    private static List<File> jarsOf(Path dir) {
        List<File> jars = new ArrayList<>();
        jars.add(dir.resolve("classes.jar").toFile());
        File[] libs = dir.resolve("libs").toFile().listFiles((d, name) -> name.endsWith(".jar"));
        if (libs != null) {
            Collections.addAll(jars, libs);
        }
        jars.removeIf(f -> !f.exists());
        return jars;
    }

    /**
     * Extracts the file entries, overwriting existing files. An entry whose normalized path lands
     * outside into is skipped, and so is a directory entry; folders are created as files need
     * them.
     */
    private static void unzip(File zipFile, Path into) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into) || e.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
