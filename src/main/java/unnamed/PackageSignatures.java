/*
 * Computes a SHA-1 digest of an installed package's signing certificate. It returns null when the
 * package does not have exactly one signature or when no digest instance is available.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public abstract class PackageSignatures {
   public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
      // An unknown package name throws NameNotFoundException to the caller.
      PackageInfo packageInfo = PackageManagerHolder.getPackageManager(context).getPackageInfo(packageName, 64);
      // A package with several signatures, or none listed, gives null rather than a digest of one
      // of them.
      if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
         MessageDigest messageDigest = getMessageDigest("SHA1");
         return messageDigest != null ? messageDigest.digest(packageInfo.signatures[0].toByteArray()) : null;
      }
      return null;
   }

   public static MessageDigest getMessageDigest(String algorithm) {
      // Two lookup attempts are made; if both throw or return null, the result is null.
      for(int index = 0; index < 2; ++index) {
         try {
            MessageDigest messageDigest = java.security.MessageDigest.getInstance(algorithm);
            if (messageDigest != null) {
               return messageDigest;
            }
         } catch (java.security.NoSuchAlgorithmException ex) {

         }
      }
      return null;
   }
}
