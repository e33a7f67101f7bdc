/*
 * Holds one service summary (a service key, a business key and its names) and converts it to and
 * from a DOM element whose shape depends on the UDDI version. The names are stored as a list in
 * every version, so the single-string accessors read or replace only the first entry. marshall
 * writes what the setters stored. unmarshall fills the fields back through those same setters, so
 * keys parsed from XML are normalized exactly as keys set in code are.
 */
package oracle.uddi.message.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.Name;

import org.w3c.dom.Element;

/**
 * <serviceInfo> is a container for information about a specific business service.
 */
public class ServiceInfo extends UddiElement {

    public static final String UDDI_TAG = "serviceInfo";
    
    public static final String ATTR_SERVICEKEY = "serviceKey";
    public static final String ATTR_BUSINESSKEY = "businessKey";

    public static final String ELT_NAME = "name";       

    private String m_serviceKey = null;
    private String m_businessKey = null;
    /**
     * Null until a setter or unmarshall runs; each setter replaces the whole list rather than
     * adding to it.
     */
    private List m_listName = null;

    public ServiceInfo(UddiElementFactory factory) {
        super(factory);
    }

    public String getBusinessKey() {
        return m_businessKey;
    }

    /**
     * V2 counterpart of <code>getName</code>.
     */
    public Name getFirstNameAsName() {
        assertVersion(UddiVersionConstants.V2);
        return Name.getFirstNameAsName(m_listName);
    }

    public String getName() {
        // No version assertion here, unlike the list accessors, so this works under V1 too; under
        // V1 this first entry's text is what marshall writes as the name.
        return Name.getFirstNameAsString(m_listName);
    }
    /**
     * V2 counterpart of <code>getName</code>.
     */
    public List getNameList() {
        assertVersion(UddiVersionConstants.V2);
        return m_listName;
    }
    
    
    public String getServiceKey() {
        return m_serviceKey;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        // Clears all three fields after the superclass reset, so a reused instance keeps no keys
        // or names from earlier content.
        super.init();
        m_serviceKey = null;
        m_businessKey = null;
        m_listName = null;
    }

    protected void marshall(Element containerEle) throws MarshallException {
        // Determine the new element's namespace and tagname.
        String namespaceUri = getNamespaceUri();
        String tagName = getTagName();
        Element thisEle = containerEle.getOwnerDocument().createElementNS(namespaceUri, tagName);
                
        DomUtil.setNonNullAttribute(thisEle, ATTR_SERVICEKEY, getServiceKey());
        DomUtil.setNonNullAttribute(thisEle, ATTR_BUSINESSKEY, getBusinessKey());
        
        // V1 is tested first, so if both checks held the single-name form would be used; if
        // neither holds, no name is written at all.
        if (isV1Compatible()) {
            marshallUddiLeafElement(ELT_NAME, getName(), thisEle);
        } else if (isV2Compatible()) {
            // getNameList asserts V2, which this branch already guarantees, and each list entry is
            // written as its own sub-element with whatever language it carries.
            marshallSubUddiElements(getNameList(), thisEle);
        }
        containerEle.appendChild(thisEle);
    }

    public void setBusinessKey(String businessKey) {
        m_businessKey = normalizeKey(businessKey, ATTR_BUSINESSKEY);        
    }

    public void setName(String sName) {
        // Builds a one-entry list with a null language and drops any earlier list; it has no
        // version assertion, which is why V1 unmarshall can call it.
        m_listName = Name.createOneNameList(sName, null, getUddiElementFactory());
    }
    
    /**
     * V2 method. V1 leaves out setting of the language argument!
     */
    public void setName(String sName, String lang) {
        assertVersion(UddiVersionConstants.V2);
        // Same one-entry list as the other overload, but with the given language attached to the
        // name.
        m_listName = Name.createOneNameList(sName, lang, getUddiElementFactory());
    }
    
    /**
     * V2 counterpart of <code>setName</code>
     * <p>
     * See {@link #getNameList() getNameList}.
     */
    public void setNameList(List nameList) {
        assertVersion(UddiVersionConstants.V2);
        m_listName = nameList;
    }

    public void setServiceKey(String serviceKey) {
        m_serviceKey = normalizeKey(serviceKey, ATTR_SERVICEKEY);        
    }

    /**
     * Reads the keys and the name(s) from the element, by UDDI version.
     */
    protected void unmarshall(Element element) throws UnmarshallException {
        // Parsed keys go through the public setters, so normalizeKey applies to them just as to
        // keys set in code; the names are read after both keys.
        setServiceKey(unmarshallAttribute(element, ATTR_SERVICEKEY));
        setBusinessKey(unmarshallAttribute(element, ATTR_BUSINESSKEY));        
        if (isV1Compatible()) {
            setName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_NAME));
        } else if (isV2Compatible()) {
            // A Name element from the factory is passed in for reading the name sub-elements into
            // a list, which then replaces any list set earlier.
            setNameList(unmarshallSubUddiElementsToList(element, getUddiElementFactory().createName()));        }
    }
}
