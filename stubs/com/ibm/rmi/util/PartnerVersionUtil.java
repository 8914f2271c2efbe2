// Stand-in for the runtime's PartnerVersionUtil, which can't be had here: only the member the
// tools read.
package com.ibm.rmi.util;

public class PartnerVersionUtil {

   public static final short ORB_MAJOR = 7;

}
