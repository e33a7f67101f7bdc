/*
 * Stand-in for the XML parser's DOMParser, which can't be had here: wraps the Xerces DOM parser,
 * namespace-aware and non-validating, building XMLDocument documents.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser extends XMLParser
{
  private final org.apache.xerces.parsers.DOMParser m_parser =
    new org.apache.xerces.parsers.DOMParser();

  public DOMParser()
  {
    try
    {
      m_parser.setFeature("http://xml.org/sax/features/namespaces", true);
      m_parser.setFeature("http://xml.org/sax/features/validation", false);
      m_parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
      m_parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                           XMLDocument.class.getName());
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public Document getDocument()
  {
    return m_parser.getDocument();
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    try
    {
      m_parser.parse(new InputSource(in));
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_parser.setEntityResolver(resolver);
  }
}
