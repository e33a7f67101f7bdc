package oracle.uddi.message;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This is the default implementation for XmlScanner requiring
 * a no-arg constructor.
 */
public class DefaultXmlScanner implements DomXmlScanner, ReaderXmlScanner {

    /**
     * The scanner is in reader mode while m_rIn is non-null. init(Element) clears it, so close()
     * closes only a Reader given through init(Reader).
     */
    private Reader m_rIn = null;
    private Element m_eltParent = null;

    public void close() throws UnmarshallException {
        if (isReaderMode()) {
            try {
                m_rIn.close();
            }
            catch (IOException e) {
                throw new UnmarshallException("Exception while trying to close underlying Reader.", e);
            }
        }        
    }

    public Element getSourceElement() {
        return m_eltParent;
    }

    public void init(Reader p_rIn) {
        m_rIn = p_rIn;
        try {            
            //Create a DOMParser based on the XMLParser class.
            DOMParser parser = new DOMParser();
            // External entities and external DTD subsets resolve to empty content.
            parser.setEntityResolver(new EntityResolver() {
                // A fresh empty reader is returned on each call, so every external entity gets its
                // own stream.
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            //Parse
            //Parser will read from the position the Reader is set.
            parser.parse(p_rIn);

            //Get the document.
            Document doc = parser.getDocument();
            //Get the root element.
            m_eltParent = doc.getDocumentElement();
            
        }
        catch (Exception e) {
            // A parse failure leaves no source element and is passed on to the caller; m_rIn is
            // already set, so close() still closes the Reader.
            m_eltParent = null;
            throw new IllegalArgumentException("Exception while parsing the Reader: " + e, e);
        }
    
    }

    public void init(Element p_eltParent) {
        m_eltParent = p_eltParent;
        m_rIn = null;  // leave reader mode
    }
    
    private boolean isReaderMode() {
        return m_rIn != null;
    }
    
}
