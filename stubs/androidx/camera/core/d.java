// Stand-in for a camera library class under its short name: the frame that a camera controller
// is handed.
package androidx.camera.core;

public class d { }
