/*
 * Checks that Version.main prints the FULL string plus a line separator, and that Version's
 * runtime queries match the com.ibm.rmi runtime when it loads and report its absence when a class
 * loader hides it.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest {

   @Test
   public void mainPrintsFullVersionLine() {
      // Keep the real stream so finally restores it even if main throws; otherwise later tests
      // would print into this buffer.
      PrintStream out = System.out;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      System.setOut(new PrintStream(buffer, true));
      try {
         Version.main(new String[0]);
      } finally {
         System.setOut(out);
      }
      assertEquals(Version.FULL + System.lineSeparator(), buffer.toString());
   }

   @Test
   public void presentRuntimeIsReportedAndCompatible() {
      assertTrue(Version.runtimeIsLoadable());
      assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
      assertEquals(com.ibm.rmi.util.Version.getVersionMajor(), Version.getRuntimeVersionMajor());
      assertTrue(Version.runtimeAndToolsAreCompatible());
   }

   @Test
   public void absentRuntimeIsReportedAndIncompatible() throws Exception {
      URL classes = Version.class.getProtectionDomain().getCodeSource().getLocation();
      // A null parent means only classes from Version's own location load, and every com.ibm.rmi.
      // name fails, so the runtime looks absent.
      ClassLoader noRuntime = new URLClassLoader(new URL[] {classes}, null) {
         protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (name.startsWith("com.ibm.rmi.")) {
               throw new ClassNotFoundException(name);
            }
            return super.loadClass(name, resolve);
         }
      };
      // Version must be reloaded through noRuntime and called reflectively, because the directly
      // named Version is already linked against the present runtime.
      Class<?> version = Class.forName(Version.class.getName(), true, noRuntime);
      // Invoking a static method with a null receiver returns a boxed Boolean, hence the
      // comparison with false.
      assertEquals(false, version.getMethod("runtimeIsLoadable").invoke(null));
      assertNull(version.getMethod("getRuntimeBuildLevel").invoke(null));
      assertEquals(false, version.getMethod("runtimeAndToolsAreCompatible").invoke(null));
   }

}
