/*
 * Maps local files referenced by a message onto already known file ids. deduplicate walks the
 * message content. For each local input path not yet mapped, it compares the file against every
 * known path, first by size and then by a cached SHA-256 digest, and reuses the id of the first
 * match. mapRemoteFileIds builds such a path-to-id map from file objects, collapsing files that
 * share a remote unique id or local path onto one id.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

public abstract class FileDeduplicator {
    // Maps each local input file of the message to the id of a known file with the same size and content.
    public static Map deduplicate(MessageHolder messageHolder, Map resolvedFiles) {
        // Works on a copy, so the caller's map is not modified and new matches sit alongside the
        // original entries.
        final Map searchMap = new HashMap<>(resolvedFiles);
        // The digest cache is shared by all visited files, so each path is hashed at most once per
        // call.
        final Map cache = new HashMap<>();
        ArticleSnapshot.walkTree(messageHolder.getContent(), (obj, key) -> {
            if (obj instanceof TdApi.InputFileLocal) {
                TdApi.InputFileLocal inputFile = (TdApi.InputFileLocal) obj;
                String globalPath = inputFile.path;
                if (!searchMap.containsKey(globalPath)) {
                    File file = new File(globalPath);
                    for (Map.Entry entry : (Set<Map.Entry>) resolvedFiles.entrySet()) {
                        File comparison = new File((String) entry.getKey());
                        // Comparing sizes first avoids reading files whose lengths differ. Missing
                        // or non-regular files never match.
                        if (file.isFile() && comparison.isFile() && file.length() == comparison.length()) {
                            String sha1 = sha256Digest(globalPath, cache);
                            String sha2 = sha256Digest((String) entry.getKey(), cache);
                            if (sha1 != null && sha1.equals(sha2)) {
                                searchMap.put(globalPath, (Integer) entry.getValue());
                                // The first match wins, and no later known file is checked for
                                // this path.
                                return;
                            }
                        }
                    }
                    return;
                }
            }
        });
        return searchMap;
    }

    // Cached per path; null when the file can't be read.
    public static String sha256Digest(String s, Map map) {
        if (map.containsKey(s)) {
            return (String) map.get(s);
        }

        String digestHex = null;

        try (FileInputStream inputStream = new FileInputStream(s)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Reads in 64 KiB chunks, so large files are hashed without being loaded whole.
            byte[] buffer = new byte[65536];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            // The digest is kept as the Arrays.toString text of its bytes, such as "[12, -3,
            // ...]", and is used only for equality.
            digestHex = Arrays.toString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException ex) {
        }

        // Failures are cached as null too, so an unreadable path is not read again with the same
        // cache.
        map.put(s, digestHex);
        return digestHex;
    }

    public static Map mapRemoteFileIds(Map files) {
        Map result = new HashMap<>();
        Map grouped = new HashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
            TdApi.File file = (TdApi.File) entry.getValue();
            String key;

            // The grouping key prefers the remote unique id, then the local path, then the file
            // id. The first file seen for a key supplies the id for all later files with that key.
            if (file.remote != null && file.remote.uniqueId != null && !file.remote.uniqueId.isEmpty()) {
                key = "remote:" + file.remote.uniqueId;
            } else if (file.local != null && file.local.path != null && !file.local.path.isEmpty()) {
                key = "path:" + file.local.path;
            } else {
                key = "id:" + file.id;
            }

            Integer remoteId = (Integer) grouped.get(key);
            if (remoteId == null) {
                remoteId = file.id;
                grouped.put(key, remoteId);
            }

            // Each file becomes reachable by its original key, by "id:" plus its own id, and by
            // its local path. If files 5 and 9 share a remote unique id and 5 is seen first, both
            // map to 5, including "id:9" → 5.
            result.put((String) entry.getKey(), remoteId);
            result.put("id:" + file.id, remoteId);

            if (file.local != null && file.local.path != null && !file.local.path.isEmpty()) {
                result.put(file.local.path, remoteId);
            }
        }

        return result;
    }
}
