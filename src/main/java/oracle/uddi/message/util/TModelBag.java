package oracle.uddi.message.util;

import java.util.List;

import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Encapsulates the concept of tModelBag in the UDDI specification.
 */
public class TModelBag extends UddiElement {
    /*
     Constants for schema
     */
    public static final String UDDI_TAG = "tModelBag";
    public static final String ELT_TMODEL_KEY = "tModelKey";


    // instance variables
    List m_listTModelKey = null;


    /**
     * An UddiElement needs an UddiElementFactory. This constructor
     * uses the default instance of the UddiElementFactory for
     * convenience for basic users.
     */
    public TModelBag() {
        this(getDefaultUddiElementFactory());
    }

    /**
     * Creates a TModelBag with the given factory.
     */
    public TModelBag(UddiElementFactory ef) {
        super(ef);
    }

    /**
     * Returns the list of tModelKey.
     */
    public List getTModelKeyList() {
        return m_listTModelKey;
    }

    /**
     * The XML tag name of this UddiElement: "tModelBag"
     */
    public String getTagName() {
        return UDDI_TAG;
    }

    /**
     * For initialization.
     */
    public void init() {
        super.init();

        // Reset to null, so the bag has no keys until they are set or unmarshalled.
        m_listTModelKey = null;
    }

    /**
     * The canonical marshalling method for an UddiElement instance.
     */
    protected void marshall(Element eltParent) {
        // The child element is created in the parent's owner document so that it can be appended
        // to that parent.
        Element eleChild = eltParent.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());

        //
        // sub-elements
        marshallSubUddiTextElements(getTModelKeyList(), ELT_TMODEL_KEY, eleChild);

        // Appended only after its sub-elements are added, so the parent never receives a
        // half-built child.
        eltParent.appendChild(eleChild);
    }

    /**
     * Sets the tModelKey.
     */
    public void setTModelKeyList(List listTModelKey) {
        // Every assignment, including the one from unmarshall, goes through normalizeKeyList, so
        // the stored list may be a different one from the list passed in.
        m_listTModelKey = normalizeKeyList(listTModelKey, ELT_TMODEL_KEY);
    }

    /**
     * The canonical unmarshalling method for an UddiElement instance.
     */
    protected void unmarshall(Element elementDom) throws UnmarshallException {
        //
        // sub-elements
        setTModelKeyList(unmarshallSubUddiTextElementsToList(elementDom, ELT_TMODEL_KEY));
    }
}
