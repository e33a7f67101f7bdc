/*
 * Models a tModel element, made of a key, operator and authorizedName attributes, a single name,
 * descriptions, an overview doc, an identifier bag and a category bag. unmarshall reads each part
 * through its setter, so the key passes through normalizeKey and the name and authorizedName
 * through trimAndTruncate. marshall writes the parts back under a new namespaced element in a
 * fixed child order. There is no version branching here, so the name is always one leaf element.
 * init resets every field to null.
 */
package oracle.uddi.message.datatype.tmodel;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.IdentifierBag;
import oracle.uddi.message.util.OverviewDoc;

import org.w3c.dom.Element;

/**
 * TModel specification.
 */
public class TModel extends UddiElement {
    /*
     * Define the tag name of this element.
     */
    public static final String UDDI_TAG = "tModel";

    public static final String ATTR_TMODELKEY      = "tModelKey";
    private String m_tModelKey = null;

    public static final String ATTR_OPERATOR       = "operator";
    private String m_operator = null;

    public static final String ATTR_AUTHORIZEDNAME = "authorizedName";
    private String m_authorizedName = null;

    public static final String ELT_NAME = "name";
    /**
     * Stored as one string rather than a list of Name elements, so a tModel carries exactly one
     * name.
     */
    private String m_name = null;

    private List m_listDescription = null;

    /**
     * Each sub-element field stays null when the matching child is not set, and marshall passes it
     * to the sub-element helper as it is.
     */
    private OverviewDoc m_overviewDoc = null;

    private IdentifierBag m_identifierBag = null;

    private CategoryBag m_categoryBag = null;

    public TModel(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public String getAuthorizedName() {
        return m_authorizedName;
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

    public IdentifierBag getIdentifierBag() {
        return m_identifierBag;
    }

    public String getName() {
        return m_name;
    }

    public String getOperator() {
        return m_operator;
    }

    public OverviewDoc getOverviewDoc() {
        return m_overviewDoc;
    }

    public String getTModelKey() {
        return m_tModelKey;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_tModelKey = null;
        m_operator = null;
        m_authorizedName = null;
        m_name = null;
        m_listDescription = null;
        m_overviewDoc = null;
        m_identifierBag = null;
        m_categoryBag = null;
    }

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	// tModelKey is written even when null, while operator and authorizedName use
	// setNonNullAttribute.
	DomUtil.setAttributeEvenIfNull(e, ATTR_TMODELKEY, m_tModelKey);
	DomUtil.setNonNullAttribute(e, ATTR_OPERATOR, m_operator);
	DomUtil.setNonNullAttribute(e, ATTR_AUTHORIZEDNAME, m_authorizedName);

	// Child order is name, descriptions, overviewDoc, identifierBag, categoryBag, and moving these
	// calls changes the order of the output elements.
	marshallUddiLeafElement(ELT_NAME, m_name, e);

	marshallSubUddiElements(m_listDescription, e);

	marshallSubUddiElement(m_overviewDoc, e);

	marshallSubUddiElement(m_identifierBag, e);

	marshallSubUddiElement(m_categoryBag, e);

	element.appendChild(e);
    }

    public void setAuthorizedName(String a) {
        m_authorizedName = trimAndTruncate(a, ATTR_AUTHORIZEDNAME);
    }

    public void setCategoryBag(CategoryBag categoryBag) {
        m_categoryBag = categoryBag;
    }

    public void setDefaultDescription(String description) {
        // Creates the list first when it is null, so Description.setDefaultDescription always has
        // a list to work on.
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(),
                                          description, getUddiElementFactory());
    }

    /**
     * The given list is stored as it is, and a null list means marshallSubUddiElements gets null.
     */
    public void setDescriptionList(List l) {
        m_listDescription = l;
    }

    public void setIdentifierBag(IdentifierBag identifierBag) {
        m_identifierBag = identifierBag;
    }

    public void setName(String name) {
        // ELT_NAME is passed as the second argument to trimAndTruncate, while authorizedName
        // passes its attribute name.
        m_name = trimAndTruncate(name, ELT_NAME);
    }

    public void setOperator(String o) {
        // Stored as given, unlike the other string setters, which go through trimAndTruncate or
        // normalizeKey.
        m_operator = o;
    }

    public void setOverviewDoc(OverviewDoc overviewDoc) {
        m_overviewDoc = overviewDoc;
    }

    public void setTModelKey(String t) {
        m_tModelKey = normalizeKey(t, ATTR_TMODELKEY);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
        setTModelKey(unmarshallAttribute(element, ATTR_TMODELKEY));
        // The operator attribute value reaches the field with no trimming.
        setOperator(unmarshallAttribute(element, ATTR_OPERATOR));
        setAuthorizedName(unmarshallAttribute(element, ATTR_AUTHORIZEDNAME));
	// The name text is trimmed on reading and then passed through trimAndTruncate again in
	// setName.
	setName(unmarshallUddiLeafElementToTextTrimmed(
	    element, ELT_NAME));
        setDescriptionList(unmarshallSubUddiElementsToList(element,
            getUddiElementFactory().createDescription()));
        // Each sub-element is read using a factory-made instance of the expected type, and the
        // result is cast back to that type.
        setOverviewDoc((OverviewDoc)unmarshallSubUddiElement(
            element, getUddiElementFactory().createOverviewDoc()));
        setIdentifierBag((IdentifierBag)unmarshallSubUddiElement(
            element, getUddiElementFactory().createIdentifierBag()));
        setCategoryBag((CategoryBag)unmarshallSubUddiElement(
            element, getUddiElementFactory().createCategoryBag()));
    }
}
