/*
 * Holds one postal address as a UDDI element: useType and sortCode attributes, a tModelKey
 * attribute for V2 only, and a list of AddressLine children. Setters pass attribute values through
 * trimAndTruncate or normalizeKey before storing them. marshall appends a new element to the given
 * parent and skips null attributes; unmarshall reads the same attributes and children back through
 * those setters. The tModelKey is written and read only when isV2Compatible() holds, and its
 * getter and setter call assertVersion for V2.
 */
package oracle.uddi.message.datatype.business;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Address specification: a list of AddressLine objects. tModelKey exists only in UDDI version 2.
 */
public class Address extends UddiElement {
    public static final String UDDI_TAG = "address";

    public static final String ATTR_USETYPE   = "useType";
    private String m_useType = null;

    public static final String ATTR_SORTCODE  = "sortCode";
    private String m_sortCode = null;

    public static final String ATTR_TMODELKEY = "tModelKey";
    private String m_tModelKey = null;

    /**
     * Stays null until it is set or unmarshalled; init resets it to null rather than to an empty
     * list.
     */
    private List m_listAddressLine = null;

    public Address(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public List getAddressLineList() {
        return m_listAddressLine;
    }

    public String getSortCode() {
        return m_sortCode;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public String getTModelKey() {
	assertVersion(UddiVersionConstants.V2);

        return m_tModelKey;
    }

    public String getUseType() {
        return m_useType;
    }

    /**
     * Clears every field after the superclass reset, so a reused instance keeps nothing from an
     * earlier message.
     */
    public void init() {
        super.init();
        m_useType = null;
        m_sortCode = null;
        m_tModelKey = null;
        m_listAddressLine = null;
    }

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	DomUtil.setNonNullAttribute(e, ATTR_USETYPE, m_useType);
	DomUtil.setNonNullAttribute(e, ATTR_SORTCODE, m_sortCode);
	if (isV2Compatible()) {
	    DomUtil.setNonNullAttribute(e, ATTR_TMODELKEY, m_tModelKey);
	}

	marshallSubUddiElements(m_listAddressLine, e);

	element.appendChild(e);
    }

    public void setAddressLineList(List l) {
        m_listAddressLine = l;
    }

    public void setSortCode(String s) {
        m_sortCode = trimAndTruncate(s, ATTR_SORTCODE);
    }

    public void setTModelKey(String t) {
	assertVersion(UddiVersionConstants.V2);

        m_tModelKey = normalizeKey(t, ATTR_TMODELKEY);
    }

    public void setUseType(String u) {
        m_useType = trimAndTruncate(u, ATTR_USETYPE);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setUseType(unmarshallAttribute(element, ATTR_USETYPE));
        setSortCode(unmarshallAttribute(element, ATTR_SORTCODE));
	if (isV2Compatible()) {
            setTModelKey(unmarshallAttribute(element, ATTR_TMODELKEY));
	}
        // Each addressLine child is read with a fresh AddressLine from the factory, and the
        // resulting list replaces any earlier one.
        setAddressLineList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createAddressLine()));
    }
}
