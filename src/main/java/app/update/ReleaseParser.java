package app.update;

import O1.H_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ReleaseParser {
   /**
    * The asset name must match this pattern exactly, including a three-part numeric version.
    */
   public static final H2.f_2 apkNamePattern = new H2.f_2("^zt3-wheelie-v[0-9]+\\.[0-9]+\\.[0-9]+\\.apk$");
   public static final List downloadHosts;
   /**
    * Exactly 64 lowercase hex digits; the checksum is lowercased before matching, so uppercase
    * input still passes.
    */
   public static final H2.f_2 sha256Pattern = new H2.f_2("^[0-9a-f]{64}$");

   static {
      // A download URL must begin with one of these prefixes.
      downloadHosts = m2.n_2.U(new String[]{"https://updates.example/files/", "https://updates.example/download/"});
   }

   // Returns the Android release described by the JSON, or null when it is missing, invalid or untrusted.
   public static Release parseRelease(String json) {
      Object result;
      try {
         JSONObject root = new JSONObject(json);
         JSONArray assets = root.optJSONArray("assets");
         // A missing assets array gives an empty range, so no asset is found and the result is
         // null.
         E2.b_2 indices = a.a_2.V(0, assets != null ? assets.length() : 0);
         ArrayList assetList = new ArrayList<>(m2.o_2.X(indices, 10));
         Iterator indexIterator = indices.iterator();

         while(((E2.c_2)indexIterator).f) {
            int index = ((E2.c_2)indexIterator).a();
            Intrinsics.checkNotNull(assets);
            assetList.add(assets.getJSONObject(index));
         }

         Iterator assetIterator = assetList.iterator();
         Object candidate;
         // Takes the first asset whose target is exactly android; any later ones are ignored.
         do {
            if (!assetIterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = assetIterator.next();
         } while(!Intrinsics.areEqual(((JSONObject)candidate).optString("target"), "android"));

         JSONObject asset = (JSONObject)candidate;
         result = null;
         if (asset != null) {
            String version = H2.g_2.l0(root.optString("version"));
            String name = asset.optString("name");
            String url = asset.optString("url");
            // A missing size reads as 0, which the size check below rejects.
            long size = asset.optLong("size", 0L);
            String sha256 = asset.optString("sha256").toLowerCase(Locale.ROOT);
            Pattern versionPattern = Pattern.compile("^[0-9]+\\.[0-9]+\\.[0-9]+$");
            if (versionPattern.matcher(version).matches()) {
               Intrinsics.checkNotNull(name);
               if (apkNamePattern.d.matcher(name).matches() && size > 0L && sha256Pattern.d.matcher(sha256).matches()) {
                  List hosts = downloadHosts;
                  if (hosts == null || !hosts.isEmpty()) {
                     // The URL must start with a trusted prefix and end with the APK name.
                     boolean trusted = false;
                     Iterator hostIterator = hosts.iterator();

                     while(hostIterator.hasNext()) {
                        String host = (String)hostIterator.next();
                        Intrinsics.checkNotNull(url);
                        if (H2.n_2.b0(url, host)) {
                           trusted = true;
                           break;
                        }
                     }

                     if (trusted && H2.n_2.Y(url, "/" + name, false)) {
                        result = new Release(version, name, url, size, sha256);
                     }
                  }
               }
            }
         }
      } catch (Throwable e) {
         result = H_2.p(e);
      }

      // A failure value from the catch becomes null, so malformed JSON looks the same to callers
      // as a rejected release.
      return (Release)(!(result instanceof kotlin.Result.Failure) ? result : null);
   }
}
