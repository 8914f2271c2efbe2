// Stand-in for the runtime's Version class, which can't be had here: a runtime of the tools'
// matching level, with only the members the tools call.
package com.ibm.rmi.util;

public class Version {

   public static String getBuildLevel() {
      return "stand-in runtime";
   }

   public static short getVersionMajor() {
      return PartnerVersionUtil.ORB_MAJOR;
   }

}
