/*
 * Extends ValueProvider2 with input and output settings, a count and a CodedSizes listener setter.
 */
package unnamed;

public
interface Pipeline
          extends ValueProvider2
{
  ConfigurableSettings getInput();

  int getCount();

  void setListener(CodedSizes codedSizes);

  ConfigurableSettings getOutput();
}
