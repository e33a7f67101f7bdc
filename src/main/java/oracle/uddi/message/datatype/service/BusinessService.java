/*
 * Models a businessService element, made of a service key and a business key, names, descriptions,
 * binding templates and a category bag, and converts it to and from DOM. marshall and unmarshall
 * branch on version. Under V1 the name is a single leaf element holding the first name's text.
 * Under V2 it is a list of Name sub-elements. The name accessors that take a list, a Name or an
 * xml:lang call assertVersion for V2 first. unmarshall fills every field through its setter, so
 * keys pass through normalizeKey. init resets every field to null.
 */
package oracle.uddi.message.datatype.service;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.datatype.binding.BindingTemplates;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.Name;

import org.w3c.dom.Element;

/**
 * BusinessService specification.
 */
public class BusinessService extends UddiElement {
    /**
     * Define the tag name for this element
     */
    public static final String UDDI_TAG = "businessService";

    public static final String ATTR_SERVICEKEY  = "serviceKey";
    private String m_serviceKey = null;

    public static final String ATTR_BUSINESSKEY = "businessKey";
    private String m_businessKey = null;

    /**
     * Used only for the V1 leaf element; under V2 the names are written as Name sub-elements
     * instead.
     */
    public static final String ELT_NAME = "name";
    private List m_listName = null;

    private List m_listDescription = null;

    private BindingTemplates m_bindingTemplates = null;

    private CategoryBag m_categoryBag = null;

    public BusinessService(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public BindingTemplates getBindingTemplates() {
        return m_bindingTemplates;
    }

    public String getBusinessKey() {
        return m_businessKey;
    }

    public CategoryBag getCategoryBag() {
        return m_categoryBag;
    }

    public List getDescriptionList() {
        return m_listDescription;
    }

    public String getFirstDescription() {
        return Description.getFirstDescription(getDescriptionList());
    }

    public Description getFirstDescriptionAsDescription() {
        return Description.getFirstDescriptionAsDescription(getDescriptionList());
    }

    /**
     * Only available for UDDI version 2.
     */
    public Name getFirstNameAsName() {
	assertVersion(UddiVersionConstants.V2);

        return Name.getFirstNameAsName(m_listName);
    }

    public String getName() {
	// No version check here, so V1 marshall can use it to get the first name's text as a plain
	// string.
	return Name.getFirstNameAsString(m_listName);
    }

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
        super.init();
        m_serviceKey = null;
        m_businessKey = null;
	m_listName = null;
        m_listDescription = null;
        m_bindingTemplates = null;
        m_categoryBag = null;
    }

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	// The serviceKey attribute uses setAttributeEvenIfNull while businessKey uses
	// setNonNullAttribute, so the two keys are handled differently when null.
	DomUtil.setAttributeEvenIfNull(e, ATTR_SERVICEKEY, m_serviceKey);
	DomUtil.setNonNullAttribute(e, ATTR_BUSINESSKEY, m_businessKey);

	// Under V1 only the first name's text is written as one leaf element, and any further names in
	// the list are not emitted.
	if (isV1Compatible()) {
    	    marshallUddiLeafElement(ELT_NAME, getName(), e);
	} else if (isV2Compatible()) {
	    marshallSubUddiElements(m_listName, e);
	}

        // Children are appended in this sequence: name, descriptions, bindingTemplates,
        // categoryBag. Reordering these calls changes the order of the emitted child elements.
        marshallSubUddiElements(m_listDescription, e);

	// V1 writes bindingTemplates through the EvenIfEmpty helper, while V2 uses the plain helper.
	if (isV1Compatible()) {
            marshallSubUddiElementEvenIfEmpty(m_bindingTemplates, e);
	} else if (isV2Compatible()) {
	    marshallSubUddiElement(m_bindingTemplates, e);
	}

        marshallSubUddiElement(m_categoryBag, e);

	element.appendChild(e);
    }

    public void setBindingTemplates(BindingTemplates bindingTemplates) {
        m_bindingTemplates = bindingTemplates;
    }

    public void setBusinessKey(String b) {
	m_businessKey = normalizeKey(b, ATTR_BUSINESSKEY);
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        m_categoryBag = categoryBag;
    }

    public void setDefaultDescription(String description) {
        // Creates the list first when it is null, so Description.setDefaultDescription always gets
        // a list to work on.
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(),
                                          description, getUddiElementFactory());
    }

    public void setDescription(String s, String xmlLang) {
        // Replaces the whole description list with a new list holding this one entry.
        m_listDescription = Description.createOneDescriptionList(s, xmlLang, getUddiElementFactory());
    }

    public void setDescriptionList(List l) {
        m_listDescription = l;
    }

    public void setName(String s) {
        // Unlike the two-argument overload this has no version check, so V1 unmarshall can call
        // it. It builds a one-entry list with a null xml:lang.
        m_listName = Name.createOneNameList(s, null, getUddiElementFactory());
    }

    public void setName(String s, String xmlLang) {
	assertVersion(UddiVersionConstants.V2);

        m_listName = Name.createOneNameList(s, xmlLang, getUddiElementFactory());
    }

    public void setNameList(List l) {
	assertVersion(UddiVersionConstants.V2);

        m_listName = l;
    }

    public void setServiceKey(String s) {
        m_serviceKey = normalizeKey(s, ATTR_SERVICEKEY);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setServiceKey(unmarshallAttribute(element, ATTR_SERVICEKEY));
        setBusinessKey(unmarshallAttribute(element, ATTR_BUSINESSKEY));

	if (isV1Compatible()) {
            // The V1 path goes through setName(String), because setNameList would fail
            // assertVersion for V2.
            setName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_NAME));
	} else if (isV2Compatible()) {
	    // A fresh Name from the factory is passed to unmarshallSubUddiElementsToList for reading
	    // the name children.
	    setNameList(unmarshallSubUddiElementsToList(element,
		getUddiElementFactory().createName()));
	}

        setDescriptionList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createDescription()));

        // The factory-made element passed in decides the type, and the result is cast back to
        // match.
        setBindingTemplates((BindingTemplates)unmarshallSubUddiElement(
            element, getUddiElementFactory().createBindingTemplates()));

        setCategoryBag((CategoryBag)unmarshallSubUddiElement(
            element, getUddiElementFactory().createCategoryBag()));
    }
}
