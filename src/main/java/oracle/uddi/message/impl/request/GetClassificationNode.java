package oracle.uddi.message.impl.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.KeyedReference;

import org.w3c.dom.Element;

/**
 * Oracle extension to navigate the tree of classificationNodes,
 * selecting nodes by their relationship to a keyed reference.
 * <p>
 */
public class GetClassificationNode extends OracleUddiElement {

  /**
   * Top-level element name for the classification-node query.
   */
  public static final String UDDI_TAG = "get_classificationNode";

  public static final String ATTR_GENERIC = "generic";

  public static final String ELT_RELATIONSHIP = "relationship";
  public static final String ELTNS_RELATIONSHIP =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_RELATIONSHIP;

  /**
   * Expected to be one of the RELATIONSHIP_* values, but the setter does not check it.
   */
  private String m_relationship = null;

  private KeyedReference m_keyedReference = null;

  public final static String RELATIONSHIP_PARENT = "parent";
  public final static String RELATIONSHIP_CHILD = "child";
  public final static String RELATIONSHIP_SELF = "self";

  /**
   * Constructor.
   */
  public GetClassificationNode(OracleUddiElementFactory oracleUddiElementFactory) {
    super(oracleUddiElementFactory);
  }

  /**
   * Get the KeyedReference for the request. Contains information about
   * the association being queried.
   * @return KeyedReference
   */
  public KeyedReference getKeyedReference() {
    return m_keyedReference;
  }

  /**
   * Get the Relationship, one of RELATIONSHIP_*. Can be null.
   * @return String
   */
  public String getRelationship() {
    return m_relationship;
  }
  /**
   * @see oracle.uddi.message.UddiElement#getTagName()
   */
  public String getTagName() {
    return UDDI_TAG;
  }

  /**
   * @see oracle.uddi.message.UddiElement#init()
   */
  public void init() {
    super.init();
    m_relationship = null;
    m_keyedReference = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    // Uses the two-argument overload, unlike the other requests in this package.
    Element elt = createTopLevelElementToMarshall(parent, true);
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELTNS_RELATIONSHIP, getRelationship(), elt);
    // The keyed reference is written after relationship, matching the order unmarshall reads them
    // in.
    marshallSubUddiElement(getKeyedReference(), elt);
    parent.appendChild(elt);
  }

  /**
   * Set the KeyedReference for the request. Contains information about
   * the association being queried.
   */
  public void setKeyedReference(KeyedReference keyedReference) {
    m_keyedReference = keyedReference;
  }

  /**
   * Set the Relationship for the query, expected to be one of RELATIONSHIP_*.
   */
  public void setRelationship(String relationship) {
    m_relationship = relationship;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setRelationship(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_RELATIONSHIP));

    // KeyedReference
    UddiElement dummy = getOracleUddiElementFactory().createKeyedReference();
    // The cast holds because the template came from createKeyedReference.
    setKeyedReference((KeyedReference) unmarshallSubUddiElement(elt, dummy, dummy.getNamespaceUri()));
  }
}
