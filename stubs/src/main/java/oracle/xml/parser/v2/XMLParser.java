/*
 * Stand-in for the XML parser's XMLParser, which can't be had here: the base of DOMParser with the
 * members the library calls.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.EntityResolver;
import org.xml.sax.SAXException;

public abstract class XMLParser
{
  public abstract void setEntityResolver(EntityResolver resolver);

  public abstract void parse(Reader in)
    throws XMLParseException, SAXException, IOException;
}
