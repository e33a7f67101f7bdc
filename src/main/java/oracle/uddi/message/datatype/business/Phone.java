/*
 * Holds a phone entry's useType attribute and text content, reading them from a DOM element in
 * unmarshall and writing them back as a new namespaced child of the given parent in marshall. Both
 * values go through the setters and so through trimAndTruncate, whether set by a caller or while
 * unmarshalling. init sets both back to null.
 */
package oracle.uddi.message.datatype.business;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Phone specification.
 */
public class Phone extends UddiElement {
    public static final String UDDI_TAG = "phone";

    public static final String ATTR_USETYPE = "useType";
    private String m_useType = null;

    private String m_content = null;

    public Phone(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public String getContent() {
        return m_content;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public String getUseType() {
        return m_useType;
    }

    public void init() {
        super.init();
        m_useType = null;
        m_content = null;
    }

    /**
     * The new element is created in the parent's owner document and appended only after its
     * attribute and text are in place.
     */
    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	DomUtil.setNonNullAttribute(e, ATTR_USETYPE, m_useType);

	// With null content the element gets no text child at all, rather than an empty text node.
	if (m_content != null) {
	    e.appendChild(element.getOwnerDocument().createTextNode(m_content));
	}

	element.appendChild(e);
    }

    public void setContent(String c) {
        // Both setters pass UDDI_TAG as the second argument, so content and useType share whatever
        // rule trimAndTruncate applies for that name.
        m_content = trimAndTruncate(c, UDDI_TAG);
    }

    public void setUseType(String u) {
        m_useType = trimAndTruncate(u, UDDI_TAG);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setUseType(unmarshallAttribute(element, ATTR_USETYPE));
	setContent(DomUtil.getTextTrimmed(element));
    }
}
