package oracle.uddi.message;

import org.w3c.dom.Element;

/**
 * DefaultXmlScanner implements both scanner interfaces. Whichever init runs last decides whether
 * close() has a Reader to close.
 */
public interface DomXmlScanner extends XmlScanner {

    /**
     * Initialize the scanner to DOM input, setting the source
     * element.  This method will only be invoked once with a non-null
     * value.
     */
    void init(Element p_eltParent);

    /** 
     * Return the source element.  This method is invoked after init(...).
     * If an Element source was set, returns this element.  If a Reader
     * source was set, returns a documentElement representing the conversion
     * of the Reader source to DOM.
     */
    Element getSourceElement();
    
}
