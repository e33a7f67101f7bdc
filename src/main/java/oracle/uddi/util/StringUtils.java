package oracle.uddi.util;

/**
 * String helpers shared by the UDDI message classes.
 */
public class StringUtils
{
  /**
   * True for null and for the empty string; a string of white space is not empty.
   */
  public static boolean isNullOrEmpty(final String sz)
  {
    // Length is checked only after the null test, so null never throws.
    return (sz == null || sz.length() == 0);
  }
}
