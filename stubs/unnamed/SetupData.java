// Stand-in for the Ogg stream reader's setup holder (what the media library's Ogg StreamReader.SetupData holds): the format the header packets build.
package unnamed;

public final class SetupData {
  public Format format;
}
