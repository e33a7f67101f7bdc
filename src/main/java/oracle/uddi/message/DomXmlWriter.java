package oracle.uddi.message;

import org.w3c.dom.Element;

/**
 * In DefaultXmlWriter, init(Element) leaves writer mode, so flush() and close() never touch the
 * element.
 */
public interface DomXmlWriter extends XmlWriter {
    
    /**
     * Initialize the writer to DOM output, setting the destination
     * Element.  This method will only be invoked once with a non-null
     * value.
     */
    void init(Element p_eltParent);

    /** 
     * Return the destination element.
     */
    Element getDestElement();

}
