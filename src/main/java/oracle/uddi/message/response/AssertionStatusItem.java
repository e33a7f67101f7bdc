package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.KeyedReference;

import org.w3c.dom.Element;

/**
 * This class represents the UDDI assertionStatusItem element.
 */
public class AssertionStatusItem extends UddiElement
{
    /** The completion status constant "status:complete". */
    public static final String COMPLETION_STATUS_COMPLETE = "status:complete";

    /** The completion status constant "status:fromKey_incomplete". */
    public static final String COMPLETION_STATUS_FROMKEY_INCOMPLETE
       = "status:fromKey_incomplete";

    /** The completion status constant "status:toKey_incomplete". */
    public static final String COMPLETION_STATUS_TOKEY_INCOMPLETE
       = "status:toKey_incomplete";

    /** The UDDI element tag for this class "assertionStatusItem". */
    public static final String UDDI_TAG = "assertionStatusItem";

    /**
     * The attribute constants for the assertionStatusItem element.
     */
    public static final String ATTR_COMPLETIONSTATUS = "completionStatus";

    /**
     * The sub-element constants for the assertionStatusItem element.
     */
    public static final String ELT_FROMKEY         = "fromKey";
    /**
     * Sub-element names used as tag names when marshalling and unmarshalling. fromKey and toKey
     * are plain text leaves; keyedReference and keysOwned are full elements.
     */
    public static final String ELT_TOKEY           = "toKey";
    public static final String ELT_KEYEDREFERENCE  = "keyedReference";
    public static final String ELT_KEYSOWNED       = "keysOwned";

    //
    // all attributes in element are included here
    //
    private String                  m_completionStatus = null;

    /**
     * Both keys are stored already normalized, because the only writers are setFromKey and
     * setToKey.
     */
    private String                  m_fromKey          = null;
    private String                  m_toKey            = null;

    /**
     * Null means the sub-element was not set or was absent from the parsed element.
     */
    private KeyedReference          m_keyedReference   = null;
    private KeysOwned               m_keysOwned        = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public AssertionStatusItem(UddiElementFactory factory)
    {
        // The factory is kept by the superclass and is later used by unmarshall to create the
        // keyedReference and keysOwned templates.
        super(factory);
    }

    /**
     * Returns the completionStatus attribute associated with this object.
     * @return completionStatus attribute associated with this object
     */
    public String getCompletionStatus()
    {
        return m_completionStatus;
    }

    /**
     * Returns the fromKey associated with this object.
     * @return fromKey associated with this object
     */
    public String getFromKey()
    {
        return m_fromKey;
    }

    /**
     * Returns the KeyedReference associated with this object.
     * @return KeyedReference associated with this object
     */
    public KeyedReference getKeyedReference()
    {
        return m_keyedReference;
    }

    /**
     * Returns the KeysOwned associated with this object.
     * @return KeysOwned associated with this object
     */
    public KeysOwned getKeysOwned()
    {
        return m_keysOwned;
    }

    /**
     * Returns "assertionStatusItem" which is the UDDI tag for this class.
     * @return tag-name
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * Returns the toKey associated with this object.
     * @return toKey associated with this object
     */
    public String getToKey()
    {
        return m_toKey;
    }

    /**
     * Initializes the fields of this object.  The user normally
     * does not have to call this.
     */
    public void init()
    {
        // Every field is reset after the superclass reset, so a reused instance carries nothing
        // over from an earlier message.
        super.init();
        m_completionStatus = null;

        m_fromKey          = null;
        m_toKey            = null;

        m_keyedReference   = null;
        m_keysOwned        = null;
    }

    /**
     * Marshalls the internal data in this object into a DOM Element.
     * @param uddiElement DOM element to marshall this data into
     * @throws MarshallException
     */
    protected void marshall(Element uddiElement) throws MarshallException
    {
        // create element for this class
        Element elt = uddiElement.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_COMPLETIONSTATUS, getCompletionStatus());

        // marshall sub-elements for this class
        marshallUddiLeafElement(ELT_FROMKEY, getFromKey(), elt);
        // Sub-elements are appended in call order: fromKey, toKey, keyedReference, keysOwned.
        // Reordering these calls reorders the XML output.
        marshallUddiLeafElement(ELT_TOKEY,   getToKey(),   elt);

        // The fields are passed directly rather than through getters; both paths give the same
        // values here.
        marshallSubUddiElement(m_keyedReference, elt);
        marshallSubUddiElement(m_keysOwned,      elt);

        uddiElement.appendChild(elt);
    }

    /**
     * Sets the completionStatus attribute associated with this object.
     * @param completionStatus completionStatus attribute associated with this object
     */
    public void setCompletionStatus(String completionStatus)
    {
        // Only whitespace trimming is applied. The value is not checked against the
        // COMPLETION_STATUS constants, so any string is kept.
        m_completionStatus = trimWhiteSpace(completionStatus);
    }

    /**
     * Sets the fromKey associated with this object.
     * @param fromKey fromKey associated with this object
     */
    public void setFromKey(String fromKey)
    {
        // The key kind passed is "businessKey", not "fromKey". Both ends of the assertion are
        // therefore normalized under the same businessKey rule.
        m_fromKey = normalizeKey(fromKey, "businessKey");
    }

    /**
     * Sets KeyedReference associated with this object.
     * @param keyedReference KeyedReference associated with this object
     */
    public void setKeyedReference(KeyedReference keyedReference)
    {
        m_keyedReference = keyedReference;
    }

    /**
     * Sets KeysOwned associated with this object.
     * @param keysOwned KeysOwned associated with this object
     */
    public void setKeysOwned(KeysOwned keysOwned)
    {
        m_keysOwned = keysOwned;
    }

    /**
     * Sets the toKey associated with this object.
     * @param toKey toKey associated with this object
     */
    public void setToKey(String toKey)
    {
        // This uses the same "businessKey" rule as setFromKey, so fromKey and toKey stay
        // comparable.
        m_toKey = normalizeKey(toKey, "businessKey");
    }

    /**
     * Unmarshalls the internal data from the DOM Element into this object.
     * @param uddiElement DOM Element to unmarshall this data from
     * @throws UnmarshallException
     */
    protected void unmarshall(Element uddiElement) throws UnmarshallException
    {
        // Every value goes through its setter, so parsed input gets the same trimming and key
        // normalization as values set by callers.
        setCompletionStatus(unmarshallAttribute(uddiElement, ATTR_COMPLETIONSTATUS));

        setFromKey(unmarshallUddiLeafElementToTextTrimmed(uddiElement, ELT_FROMKEY));
        setToKey(unmarshallUddiLeafElementToTextTrimmed(uddiElement, ELT_TOKEY));

        // A fresh factory instance is the template to fill. The cast assumes that
        // unmarshallSubUddiElement returns an element of the type passed in.
        setKeyedReference((KeyedReference)unmarshallSubUddiElement(uddiElement, getUddiElementFactory().createKeyedReference()));
        setKeysOwned((KeysOwned)unmarshallSubUddiElement(uddiElement, getUddiElementFactory().createKeysOwned()));
    }
}
