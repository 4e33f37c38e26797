package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/**
 * The files that rich messages point at, so that two messages can be compared by the files that
 * their media stand for rather than by how each names them.
 */
public final class FileReferences {
  private FileReferences() { }

  /** Preview key (and local path) -> file id, for each loaded file; one id for the same remote file. */
  public static Map buildIndex(Map files) {
    return FileDeduplicator.mapRemoteFileIds(files);
  }

  /** index, and each local file of message whose content is that of a loaded file -> that file's id. */
  public static Map collect(MessageHolder message, Map index) {
    return FileDeduplicator.deduplicate(message, index);
  }

  /** message itself, with each file whose key (a local file's: its path) files maps replaced by the file id that it maps to. */
  public static TdApi.InputRichMessage replaceFiles(TdApi.InputRichMessage message, Map files) {
    replace(message, files);
    return message;
  }

  /** Adds every input file under object to out, in field order. */
  public static void findFiles(Object object, List<TdApi.InputFile> out) {
    if (object instanceof TdApi.InputFile) {
      out.add((TdApi.InputFile) object);
      return;
    }
    forEachChild(object, (child, setter) -> findFiles(child, out));
  }

  private static void replace(Object object, Map files) {
    forEachChild(object, (child, setter) -> {
      if (child instanceof TdApi.InputFile) {
        String key = child instanceof TdApi.InputFileLocal ? ((TdApi.InputFileLocal) child).path : PreviewFiles.getFileKey((TdApi.InputFile) child);
        Object id = key != null ? files.get(key) : null;
        if (id instanceof Integer) {
          setter.accept(FileHelper.idInputFile((Integer) id));
        }
      } else {
        replace(child, files);
      }
    });
  }

  interface ChildVisitor {
    void visit(Object child, java.util.function.Consumer<Object> setter);
  }

  private static void forEachChild(Object object, ChildVisitor visitor) {
    if (object == null) {
      return;
    }
    if (object.getClass().isArray()) {
      if (object.getClass().getComponentType().isPrimitive()) {
        return;
      }
      for (int i = 0; i < Array.getLength(object); i++) {
        int index = i;
        Object child = Array.get(object, i);
        if (child != null) {
          visitor.visit(child, value -> Array.set(object, index, value));
        }
      }
      return;
    }
    if (!(object instanceof TdApi.Object)) {
      return;
    }
    for (Field field : object.getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive() || field.getType() == String.class) {
        continue;
      }
      try {
        Object child = field.get(object);
        if (child != null) {
          visitor.visit(child, value -> {
            try {
              field.set(object, value);
            } catch (IllegalAccessException e) {
              throw new IllegalStateException(e);
            }
          });
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
