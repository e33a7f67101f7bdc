package oracle.uddi;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides support for retrieving localized messages with
 * the ability to substitute additional parameters. A new
 * LocalizedMessage is constructed from an integral error code.
 */

public abstract class LocalizedMessage
{
  /** A error code for this localized message */
  private Integer     m_errorCode;
  
  /** The parameters to substitute into the message */
  private Object[]    m_params;
  
  /** The locale to be used for the message */
  private Locale      m_locale;
  
  /** 
   * The message to use if no resource bundle can be loaded
   */
  private static String CANNOT_FIND_BUNDLE_MESSAGE =
  "Unable to load resource bundle with name: ";
  
  /**
   * The message to use if no localized message can be found
   */
  private static String CANNOT_FIND_RESOURCE_MESSAGE =
  "Unable to load error message with key: ";

  /** 
   * Constructs a LocalizedMessage
   */
  public LocalizedMessage (Integer key) 
  {
    // No parameters are stored, so getMessage returns the bundle text as-is, without passing it
    // through MessageFormat.
    m_errorCode = key;
  }

  /** 
   * Constructs a LocalizedMessage with one parameter
   */
  public LocalizedMessage (Integer key, Object arg1) 
  {
    m_errorCode = key;
    m_params = new Object[1];
    m_params[0] = arg1;
  }

  /** Constructs a LocalizedMessage with two parameters */
  public LocalizedMessage (Integer key, Object arg1, Object arg2) 
  {
    m_errorCode = key;
    m_params = new Object[2];
    m_params[0] = arg1;
    m_params[1] = arg2;
  }

  /** Constructs a LocalizedMessage with three parameters */
  public LocalizedMessage (Integer key, Object arg1, Object arg2, Object arg3) 
  {
    m_errorCode = key;
    m_params = new Object[3];
    m_params[0] = arg1;
    m_params[1] = arg2;
    m_params[2] = arg3;
  }

  /** Constructs a LocalizedMessage, NPE if args is null */
  public LocalizedMessage (Integer key, Object[] args) 
  {
    m_errorCode = key;
    // The array is copied so that later changes to the caller's array do not alter the message. An
    // empty array leaves m_params empty, and formatting is then skipped.
    int len = args.length;
    m_params = new Object[len];
    System.arraycopy(args, 0, m_params, 0, len);
  }

  /**
   * Returns the integral error number that is the key for this
   * localized message.
   * @return   integral error code
   */
  public Integer getErrorCodeNumber() 
  {
    return m_errorCode;
  }

  /**
   * Returns the String representation of the version of the error number
   * @return   String version of the error code
   */
  public String getErrorCodeNumberString() 
  {
    return m_errorCode.toString();
  }

  /**
   * Returns the Locale used for this LocalizedMessage
   * @return   The Locale for this LocalizedMessage, or null if none is set
   */
  public Locale getLocale() 
  {
    return m_locale;
  }
  
  /**
   * Retrieves the message for this LocalizedMessage by loading the
   * resource bundle named by getResourceBundleName(). If the message was
   * given a locale (as with setLocale()), then use that locale, O/W use
   * the default locale for this JVM.
   *
   * If the bundle or the message associated with this problem key could
   * not be found, a diagnostic is returned.
   *
   * @return   Localized message for this problem key
   */
  public String getMessage() 
  {
    // A null locale means the JVM default locale is looked up on every call, so the result can
    // change if the default locale changes.
    Locale l = m_locale != null ? m_locale : Locale.getDefault();
    String resourceBundleName = getResourceBundleName();

    ResourceBundle bundle = null;
    String         messageKey = null;
    try
    {
      bundle  = ResourceBundle.getBundle(resourceBundleName, l);
    } 
    catch (MissingResourceException e)
    {
      // A missing bundle is reported as text rather than thrown, so building an exception message
      // never fails here.
      return CANNOT_FIND_BUNDLE_MESSAGE + resourceBundleName;
    }

    // The subclass decides the bundle key, and it may depend on the locale; the error code is not
    // used directly as the key.
    messageKey = mapMessageKeyToOldMessageKeyIfNecessary(m_errorCode, l);
    String msg = null;
    
    try 
    {
      msg = bundle.getString(messageKey);
    } 
    catch (MissingResourceException e)
    {
      return CANNOT_FIND_RESOURCE_MESSAGE + messageKey;
    }

    // MessageFormat runs only when there are parameters. This means a message with no parameters
    // keeps any literal quotes or braces untouched.
    if (m_params != null && m_params.length != 0) 
    {
      msg = MessageFormat.format(msg, m_params);
    }

    return msg;
  }
  
  /**
   * Returns the name of the message resource bundle
   * @return   the name of the message resource bundle
   */
  protected abstract String getResourceBundleName();
  
  /**
   * Maps the key from the error number to the key in the properties file
   * @return   the key of the message in the resource bundle
   */
  protected abstract String mapMessageKeyToOldMessageKeyIfNecessary(Integer errorCode, Locale locale);
  
  /**
   * Changes the locale for this LocalizedMessage.
   * @param locale   the locale to use for this message
   */
  public void setLocale(Locale locale) 
  {
    m_locale = locale;
  }

  /** 
   * Returns the localized message.
   */
  public String toString() 
  {
    return getMessage();
  }
}
