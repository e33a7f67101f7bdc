package oracle.uddi;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import oracle.xml.parser.v2.XMLParseException;

/**
 * Signals that a UDDI error has occurred. This class is a base class, it
 * may be further sub-classed by specific error conditions.
 *
 * <p>
 * A UddiException can be constructed in several different ways:
 * <ul>
 *  <li> As a message.
 *  <li> As a LocalizedMessage.
 * </ul>
 *
 * <p>
 * This class provides support for:
 * <ul>
 *  <li> chained exceptions (of type Throwable),
 * </ul>
 */

public class UddiException 
  extends Exception
{
  /**
   * A <code>Throwable</code> object that caused this exception to be thrown.
   */
  private Throwable m_wrappedThrowable;

  /**
   * A <code>LocalizedMessage</code> message to associate with this exception.
   */
  protected LocalizedMessage m_localizedMessage;

  /**
   * Constructs an <code>UddiException<code> with no detail message.
   */
  public UddiException() 
  {
    super();
  }

  /**
   * Constructs an <code>UddiException</code> with the specified message.
   * This constructor does not associate this exception with any
   * <code>LocalizedMessage</code> object.
   * 
   * @param msg   the detail message
   */
  public UddiException(String msg) 
  {
    super(msg);
  }

  /**
   * Constructs an <code>UddiException</code> with the specified detail 
   * message and nested <code>Throwable</code> object.
   * 
   * @param msg        the detail message
   * @param throwable  an exception wrapped by this <code>UddiException</code>
   */
  public UddiException(String msg, Throwable throwable) 
  {
    super(msg);
    m_wrappedThrowable = throwable;
  }

  /**
   * Constructs an <code>UddiException</code> with the provided 
   * <code>LocalizedMessage</code>.
   * 
   * @param msg  A <code>LocalizedMessage</code> to associate with this
   *             <code>UddiException</code>
   */
  public UddiException(LocalizedMessage msg) 
  {
    super();

    m_localizedMessage = msg;
  }
  
  /**
   * Constructs an <code>UddiException</code> with the specified 
   * <code>LocalizedMessage</code> object and a wrapped <code>Throwable</code> 
   * object.
   * 
   * @param msg        A <code>LocalizedMessage</code> to associate with this
   *                   <code>UddiException</code>
   * @param throwable  An exception wrapped by this <code>UddiException</code>
   */
  public UddiException(LocalizedMessage msg, Throwable throwable) 
  {
    super();

    m_localizedMessage = msg;
    m_wrappedThrowable = throwable;
  }
  
  /**
   * Helper method to append stack information to the given StringWriter.
   *
   * @param  sWriter  a <code>StringWriter</code> object to which the
   *                  stack information will be appended to
   */
  private void appendStackTraceInfo(StringWriter sWriter) 
  {
    sWriter.write("\n\nStack Trace:\n");
    // printStackTrace(PrintWriter) also writes the wrapped throwable's trace, so the appended text
    // includes it.
    printStackTrace(new PrintWriter(sWriter));    
  }

  /**
   * Get the error code for this exception. This error code is an integral number.
   * 
   * @return the integral error code associated with this exception.
   */
  public Integer getErrorCodeNumber() 
  {
    // Exceptions built from a plain String have no LocalizedMessage, so both code getters return
    // null for them.
    return (m_localizedMessage == null) ? null : m_localizedMessage.getErrorCodeNumber();
  }

  /**
   * Get the error code for this exception. This error code is a string based.
   * 
   * @return the string form of the error code associated with this exception.
   */
  public String getErrorCodeNumberString() 
  {
    return (m_localizedMessage == null) ? null : m_localizedMessage.getErrorCodeNumberString();
  }
  
  /**
   * Get the localized version of the message associated with the
   * exception.
   * 
   * @return  a String that is the localized message in the default locale
   */
  public String getLocalizedMessage() 
  {
    StringWriter sWriter = new StringWriter();
    if (m_localizedMessage != null) 
    {
      // The message is resolved in whatever locale the LocalizedMessage was given, or in the JVM
      // default if none was set.
      sWriter.write(m_localizedMessage.getMessage());
    }
    else 
    {
      String msg = super.getMessage();
      if (msg == null)
      {
        // This matches Throwable: with no detail message and no LocalizedMessage, the result is
        // null rather than an empty string.
        return null;
      }
      sWriter.write(msg);
    }
    return sWriter.toString();
  }

  /**
   * Get the English message associated with the exception.
   * 
   * @return  a String that is the localized message in English
   */
  public String getMessage() 
  {
    StringWriter sWriter = new StringWriter();
    if (m_localizedMessage != null) 
    {
      Locale locale = m_localizedMessage.getLocale();
      // The locale is switched to US for this one lookup and then restored. The shared
      // LocalizedMessage is changed while this runs, so concurrent readers may see US text.
      m_localizedMessage.setLocale(Locale.US);
      sWriter.write(m_localizedMessage.getMessage());
      m_localizedMessage.setLocale(locale);
    }
    else 
    {
      String msg = super.getMessage();
      if (msg == null)
      {
        return null;
      }
      sWriter.write(msg);
    }
    return sWriter.toString();
  }

  /**
   * Get the wrapped <code>Throwable</code> object.
   *
   * @return the wrapped <code>Throwable</code> object associated with this
   *         <code>UddiException</code>
   */
  public Throwable getWrappedThrowable() 
  {
    return m_wrappedThrowable;
  }
 
  /**
   * Print a stack trace for this exception to the System.err
   * <code>PrintStream</code>.
   * 
   */
  public void printStackTrace() 
  {
    // All overloads go through printStackTrace(PrintWriter), so the wrapped throwable is printed
    // on every path.
    printStackTrace(new PrintWriter(System.err, true));
  }
  
  /**
   * Print a stack trace for this exception to the provided 
   * <code>PrintStream</code>. It also prints stack information 
   * from potentially associated wrapped Throwable object. 
   * Also, calls the printStackTrace(PrintWriter s) method.
   *
   * @param  ps  The <code>PrintStream</code> to send the output to.
   * @see    #printStackTrace(PrintWriter s)
   */
  public void printStackTrace(PrintStream ps) 
  {
    printStackTrace(new PrintWriter(ps, true));
  }
  
  /**
   * Print a stack trace for this exception to the provided 
   * <code>PrintWriter</code>. It also prints stack information 
   * from potentially associated wrapped Throwable object. 
   *
   * @param  pw  The <code>PrintWriter</code> to send the output to.
   */
  public void printStackTrace(PrintWriter pw) 
  {
    super.printStackTrace(pw);
    if (m_wrappedThrowable != null) 
    {
      pw.println("--- BEGIN wrapped exception ---");

      // XML parse exceptions keep their messages separately; print each one.
      if (m_wrappedThrowable instanceof XMLParseException) 
      {
        XMLParseException xmlpex = (XMLParseException) m_wrappedThrowable;
        
        for (int i = 0, n = xmlpex.getNumMessages(); i < n; i += 1) 
        {
          pw.println(xmlpex.formatErrorMessage(i));
        }
      }

      // The wrapped exception's own trace is printed after any parse messages, between the BEGIN
      // and END markers.
      m_wrappedThrowable.printStackTrace(pw);
      pw.println("--- END wrapped exception ---");
    }
  }
}
