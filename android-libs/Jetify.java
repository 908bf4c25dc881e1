import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Jetifier over the unpacked AARs (what an Android build does with android.enableJetifier=true):
 * rewrites the old support-library names (android.support.*) that some served libraries still use to
 * their AndroidX names, in each target/aars/<artifact>/classes.jar and libs/*.jar, in place.
 * Run by exec-maven-plugin with the Java source launcher: java -cp <jetifier> Jetify.java <aars dir>
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    Set<FileMapping> jars = new HashSet<>();
    for (File aar : new File(args[0]).listFiles(File::isDirectory)) {
      add(jars, new File(aar, "classes.jar"));
      File[] libs = new File(aar, "libs").listFiles((d, n) -> n.endsWith(".jar"));
      if (libs != null) for (File lib : libs) add(jars, lib);
    }
    processor.transform2(jars, true, false);
    for (FileMapping m : jars) {
      Files.move(m.getTo().toPath(), m.getFrom().toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    System.out.println("jetifier: " + jars.size() + " jars");
  }

  /** Only jars that name the support library without being part of it (androidx.core ships a few
   *  android.support.v4 classes of its own, which stay). */
  private static void add(Set<FileMapping> jars, File jar) throws Exception {
    if (!jar.isFile()) return;
    boolean names = false;
    try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(jar)) {
      for (java.util.Enumeration<? extends java.util.zip.ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
        java.util.zip.ZipEntry entry = e.nextElement();
        if (!entry.getName().endsWith(".class")) continue;
        if (entry.getName().startsWith("android/support/")) return;
        if (!names) names = new String(zip.getInputStream(entry).readAllBytes(), "ISO-8859-1").contains("android/support/");
      }
    }
    if (names) jars.add(new FileMapping(jar, new File(jar.getPath() + ".jetified.jar")));
  }
}
