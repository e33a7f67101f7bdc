/*
 * Models one email address: an optional useType attribute and the address as element text. Both
 * values pass through trimAndTruncate, keyed by the attribute name or the tag. marshall appends a
 * new email element to the parent and leaves out a null useType; unmarshall reads the attribute
 * and the trimmed text back through the setters.
 */
package oracle.uddi.message.datatype.business;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Email specification.
 */
public class Email extends UddiElement {
    public static final String UDDI_TAG = "email";

    public static final String ATTR_USETYPE = "useType";
    private String m_useType = null;

    private String m_content = null;

    public Email(UddiElementFactory uddiElementFactory) {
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

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	DomUtil.setNonNullAttribute(e, ATTR_USETYPE, m_useType);
	DomUtil.setNonNullText(e, m_content);

	element.appendChild(e);
    }

    public void setContent(String c) {
        m_content = trimAndTruncate(c, UDDI_TAG);
    }

    public void setUseType(String u) {
        m_useType = trimAndTruncate(u, ATTR_USETYPE);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setUseType(unmarshallAttribute(element, ATTR_USETYPE));
	// The text comes already trimmed from the DOM and then goes through setContent like a caller
	// value.
	setContent(DomUtil.getTextTrimmed(element));
    }
}
