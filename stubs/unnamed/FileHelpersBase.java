package unnamed;

/** Stand-in for the kotlin stdlib's file-helper file base; holds nothing. */
public abstract class FileHelpersBase {
}
