/*
 * Stand-in for the XML parser's XMLParseException, which can't be had here: a SAXParseException
 * holding one message, thrown by DOMParser.parse for a malformed document.
 */
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException
{
  public XMLParseException(SAXParseException cause)
  {
    super(cause.getMessage(), cause.getPublicId(), cause.getSystemId(),
          cause.getLineNumber(), cause.getColumnNumber(), cause);
  }

  public int getNumMessages()
  {
    return 1;
  }

  /**
   * Here i is ignored, since only one message is held; the XDK exception formats the i-th of the
   * several messages it can hold.
   */
  public String formatErrorMessage(int i)
  {
    return "<Line " + getLineNumber() + ", Column " + getColumnNumber() + ">: " + getMessage();
  }
}
