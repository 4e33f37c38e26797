package unnamed;

/** Stand-in for the component that {@link ComponentModule} provides: holds the context it was made from. */
public final class ModuleComponent {
  public final ModuleContext context;

  public ModuleComponent(ModuleContext context) {
    this.context = context;
  }
}
