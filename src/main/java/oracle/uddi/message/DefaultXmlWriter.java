/*
 * Gathers XML nodes under a parent element and, in writer mode, prints them to a Writer when
 * flushed. init(Writer) makes a temporary "tmp" root in a new XMLDocument, and callers fill it
 * through getDestElement. flush prints each child of that root, then removes it, so a later flush
 * never prints it twice. init(Element) clears the Writer, so flush does nothing and the content
 * stays in the caller's element. close flushes before it closes the Writer.
 */
package oracle.uddi.message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This is the default implementation for XmlWriter requiring
 * a no-arg constructor.
 */
public class DefaultXmlWriter implements DomXmlWriter, WriterXmlWriter {

    private Writer m_wOut = null; // serialized output destination
    private Element m_eltParent = null; // DOM output destination
    
    /*
     * Close, but first flush.
     */
    public void close() throws MarshallException {
        flush();
        try {
            if (m_wOut != null) {
                m_wOut.close();
            }
        } catch (IOException e) {
            // Close failures are ignored.
        }
    }

    /*
     * Flush output!
     */
    public void flush() throws MarshallException {
        if (isWriterMode()) {
            PrintWriter pW;
            // A PrintWriter that is passed in is used as is, with no second wrapper around it.
            if (m_wOut instanceof PrintWriter) {
                pW = (PrintWriter) m_wOut;
            } else {
                pW = new PrintWriter(m_wOut);
            }
            
            try {
                NodeList elements = m_eltParent.getChildNodes();
                // The count is read before any removal, because the live child list shrinks as
                // nodes are removed.
                int elementLen = elements != null ? elements.getLength() : 0;
                
                // Pump content out.
                for (int i = 0; i < elementLen; i++) {
                    ((XMLElement) elements.item(i)).print(pW);
                }
                
                // Remove content from DOM.
                if (elements != null){
                    for (int i = 0; i < elementLen; i++) {
                        // Each removal shifts the live list, so item(0) is always the next child
                        // left; with 3 children, three removals empty the root.
                        m_eltParent.removeChild(elements.item(0));
                    }                
                }
            } catch (IOException e) {
                throw new MarshallException(
                    "Exception while flushing XML output to the Writer.",
                    e);
            } finally {
                // The PrintWriter is flushed even when printing fails, so output already printed
                // still reaches the Writer.
                if (pW != null) {
                    pW.flush();
                }
            }
        }
    }

    public Element getDestElement() {
        return m_eltParent;
    }

    public void init(Writer p_wOut) {
        m_wOut = p_wOut;
        XMLDocument doc = new XMLDocument();
        Element tempRoot = doc.createElement("tmp");
        doc.appendChild(tempRoot);
        m_eltParent = tempRoot;
    }

    public void init(Element p_eltParent) {
        m_eltParent = p_eltParent;
        m_wOut = null; // leave writer mode
    }

    private boolean isWriterMode() {
        return m_wOut != null;
    }

}
