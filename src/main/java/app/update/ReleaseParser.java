/*
 * Turns update JSON into a Release only when it passes every check. It picks the first asset whose
 * target is android. The trimmed version must be three dot-separated numbers, the file name must
 * match apkNamePattern, and the size must be positive. The lowercased digest must be 64 hex
 * digits, and the URL must start with a listed download prefix and end with that file name.
 * Anything else, including malformed JSON, yields null.
 */
package app.update;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ReleaseParser {
   public static final Regex apkNamePattern = new Regex("^zt3-wheelie-v[0-9]+\\.[0-9]+\\.[0-9]+\\.apk$");
   public static final List downloadHosts;
   public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");

   static {
      downloadHosts = CollectionsKt.listOf(new String[]{"https://updates.example/files/", "https://updates.example/download/"});
   }

   // Returns the Android release described by the JSON, or null when it is missing, invalid or untrusted.
   public static Release parseRelease(String json) {
      Object result;
      try {
         JSONObject root = new JSONObject(json);
         JSONArray assets = root.optJSONArray("assets");
         // Without an assets array the range is empty, no asset is found, and the result is null.
         IntRange indices = RangesKt.until(0, assets != null ? assets.length() : 0);
         ArrayList assetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
         Iterator indexIterator = indices.iterator();

         while(((IntIterator)indexIterator).hasNext()) {
            int index = ((IntIterator)indexIterator).nextInt();
            Intrinsics.checkNotNull(assets);
            assetList.add(assets.getJSONObject(index));
         }

         Iterator assetIterator = assetList.iterator();
         Object candidate;
         // Stops at the first asset whose target is exactly android; any later matches are
         // ignored.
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
            // optString returns an empty string for a missing key, so a missing field fails its
            // pattern check instead of throwing. Trimming lets a version such as " 1.2.3 " pass.
            String version = StringsKt.trim((CharSequence)root.optString("version")).toString();
            String name = asset.optString("name");
            String url = asset.optString("url");
            long size = asset.optLong("size", 0L);
            // Lowercased first, so a digest written in uppercase hex still matches sha256Pattern.
            String sha256 = asset.optString("sha256").toLowerCase(Locale.ROOT);
            Pattern versionPattern = Pattern.compile("^[0-9]+\\.[0-9]+\\.[0-9]+$");
            if (versionPattern.matcher(version).matches()) {
               Intrinsics.checkNotNull(name);
               if (apkNamePattern.toPattern().matcher(name).matches() && size > 0L && sha256Pattern.toPattern().matcher(sha256).matches()) {
                  List hosts = downloadHosts;
                  if (hosts == null || !hosts.isEmpty()) {
                     // The URL must start with a trusted prefix and end with the APK name.
                     boolean trusted = false;
                     Iterator hostIterator = hosts.iterator();

                     while(hostIterator.hasNext()) {
                        String host = (String)hostIterator.next();
                        Intrinsics.checkNotNull(url);
                        if (url.startsWith(host)) {
                           trusted = true;
                           break;
                        }
                     }

                     // For example, a URL under a listed prefix that ends in a file other than
                     // name is rejected.
                     if (trusted && url.endsWith("/" + name)) {
                        result = new Release(version, name, url, size, sha256);
                     }
                  }
               }
            }
         }
      } catch (Throwable e) {
         // Any exception, such as a JSONException from bad JSON or from an asset entry that is not
         // an object, becomes a failure and so returns null.
         result = ResultKt.createFailure(e);
      }

      return (Release)(!(result instanceof kotlin.Result.Failure) ? result : null);
   }
}
