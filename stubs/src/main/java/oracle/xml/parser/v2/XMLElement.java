/*
 * Stand-in for the XML parser's XMLElement, which can't be had here: a Xerces ElementNSImpl that
 * prints its subtree as XML text. Only the members the library calls.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.PrintWriter;

import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSException;
import org.w3c.dom.ls.LSSerializer;

public class XMLElement extends ElementNSImpl
{
  protected XMLElement(XMLDocument owner, String namespaceURI, String qualifiedName)
  {
    super(owner, namespaceURI, qualifiedName);
  }

  protected XMLElement(XMLDocument owner, String namespaceURI, String qualifiedName,
                       String localName)
  {
    super(owner, namespaceURI, qualifiedName, localName);
  }

  /**
   * Writes this element and its subtree as XML, with no XML declaration.
   */
  public void print(PrintWriter out) throws IOException
  {
    LSSerializer serializer =
      ((DOMImplementationLS) getOwnerDocument().getImplementation()).createLSSerializer();
    serializer.getDomConfig().setParameter("xml-declaration", Boolean.FALSE);
    try
    {
      out.print(serializer.writeToString(this));
    }
    catch (LSException e)
    {
      throw new IOException(e.getMessage());
    }
  }
}
