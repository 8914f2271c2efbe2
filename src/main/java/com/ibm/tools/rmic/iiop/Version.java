package com.ibm.tools.rmic.iiop;

import com.ibm.rmi.util.PartnerVersionUtil;

public class Version {

   public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";
   /**
    * BUILD must stay declared above FULL, because static fields initialise in text order and FULL
    * would otherwise read null.
    */
   public static final String BUILD = getBuildId ();
   public static final String FULL = PROJECT_NAME + " build " + BUILD;

   private static String runtimeBuildLevel;
   private static short runtimeVersionMajor = 0;
   private static short inlineVersionMajor =
      PartnerVersionUtil.ORB_MAJOR;
   static {
      try {
         // This probes whether the runtime is present; if it is absent, runtimeBuildLevel stays
         // null, which runtimeIsLoadable reports as not loadable.
         Class.forName("com.ibm.rmi.util.Version");

         // try to get ORB's build id
         try {
            runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
         } catch (NoSuchMethodError nsme) {
            // Any non-null value keeps a runtime without this method counted as loadable.
            runtimeBuildLevel = "unknown";
         }

         // try to get ORB's major version too
         try {
            runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
         } catch (NoSuchMethodError nsme) {
            // Zero marks an unknown major, so compatibility holds only if the tools' major is also
            // zero.
            runtimeVersionMajor = 0;
         }

      } catch (ClassNotFoundException cnfe) {
         runtimeBuildLevel = null;
      }
   }

   private static String getBuildId () {
      return "orb727-20151015.00";
   }

   /**
    * @return java.lang.String
    */
   public static String asString() {
      return FULL;
   }

   /**
    * @return java.lang.String
    */
   public static String getBuildLevel() {
      return BUILD;
   }

   /**
    * @return java.lang.String
    */
   public static String getRuntimeBuildLevel() {
      return runtimeBuildLevel;
   }

   /**
    * Returns true if the runtime is available or not.
    */
   public static boolean runtimeIsLoadable () {
      return runtimeBuildLevel != null;
   }

   /**
    * Returns true if Version.getVersionMajor() == 
    *            com.ibm.rmi.util.Version.getVersionMajor().
    */
   public static boolean runtimeAndToolsAreCompatible () {
      return runtimeVersionMajor == inlineVersionMajor;
   }

   /**
    * @return the tools' major version
    */
   public static short getVersionMajor() {
      return inlineVersionMajor;
   }

   /**
    * @return the runtime's major version
    */
   public static short getRuntimeVersionMajor() {
      return runtimeVersionMajor;
   }

   public static void main (String[] args) {
      System.out.println(FULL);
   }

}
