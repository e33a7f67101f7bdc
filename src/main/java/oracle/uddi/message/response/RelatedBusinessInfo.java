/*
 * Describes one related business: its key, lists of names and descriptions, and up to two
 * SharedRelationships kept in separate slots for the fromKey and toKey directions. marshall writes
 * these in that order as children of a relatedBusinessInfo element. unmarshall reads all shared
 * relationships as one list and routes each entry into a slot by its getDirection value. Any new
 * direction handling must keep that routing and the two slot setters in agreement.
 */
package oracle.uddi.message.response;

import java.util.List;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.Description;

import org.w3c.dom.Element;

public class RelatedBusinessInfo extends UddiElement {
  public static final String UDDI_TAG = "relatedBusinessInfo";

  public static final String ELT_BUSINESSKEY = "businessKey";

  private String m_businessKey = null;
  /**
   * Raw lists of factory-made name and description elements. Both stay null until they are set,
   * unmarshalled, or, for descriptions, created by setDefaultDescription.
   */
  private List m_listName = null;
  private List m_listDescription = null;
  private SharedRelationships m_fromSharedRelationships = null;
  private SharedRelationships m_toSharedRelationships = null;

  public RelatedBusinessInfo(UddiElementFactory p_uddiElementFactory) {
    super(p_uddiElementFactory);
  }

  public String getBusinessKey() {
    return m_businessKey;
  }

  public List getDescriptionList() {
    return m_listDescription;
  }

  public String getFirstDescription() {
    return Description.getFirstDescription(getDescriptionList());
  }

  public SharedRelationships getFromKeySharedRelationships() {
    return m_fromSharedRelationships;
  }

  public List getNameList() {
    return m_listName;
  }

  public String getTagName() {
    return UDDI_TAG;
  }

  public SharedRelationships getToKeySharedRelationships() {
    return m_toSharedRelationships;
  }

  public void init() {
    super.init();
    m_businessKey = null;
    m_listName = null;
    m_listDescription = null;
    m_fromSharedRelationships = null;
    m_toSharedRelationships = null;
  }

  protected void marshall(Element p_parent) throws MarshallException {
    Element elt =
      p_parent.getOwnerDocument().createElementNS(
        getNamespaceUri(),
        getTagName());
    marshallUddiLeafElement(ELT_BUSINESSKEY, getBusinessKey(), elt);
    marshallSubUddiElements(getNameList(), elt);
    marshallSubUddiElements(getDescriptionList(), elt);
    // The from-direction relationships are always written before the to-direction ones, whatever
    // order they were read in.
    marshallSubUddiElement(getFromKeySharedRelationships(), elt);
    marshallSubUddiElement(getToKeySharedRelationships(), elt);
    p_parent.appendChild(elt);
  }

  // Stores the relationships in the slot that matches their direction
  private void setAppropriateSharedRelationships(SharedRelationships p_sharedRelationships) {
    // The constants are compared on the left, so a null direction falls through. A direction
    // matching neither string leaves both slots untouched.
    if ("fromKey".equals(p_sharedRelationships.getDirection())) {
      m_fromSharedRelationships = p_sharedRelationships;
    } else if ("toKey".equals(p_sharedRelationships.getDirection())) {
      m_toSharedRelationships = p_sharedRelationships;
    }
  }

  public void setBusinessKey(String p_businessKey) {
    // normalizeKey is applied here, so keys read by unmarshall get the same treatment.
    m_businessKey = normalizeKey(p_businessKey, "businessKey");
  }

  public void setDefaultDescription(String p_description) {
    // The description list is created on demand, so this works on a fresh instance whose list is
    // still null.
    if (getDescriptionList() == null)
      setDescriptionList(getUddiElementFactory().createList());
    Description.setDefaultDescription(
      getDescriptionList(),
      p_description,
      getUddiElementFactory());
  }

  public void setDescriptionList(List p_descriptionList) {
    m_listDescription = p_descriptionList;
  }

  public void setFromKeySharedRelationships(SharedRelationships p_fromSharedRelationships) {
    m_fromSharedRelationships = p_fromSharedRelationships;
  }

  public void setNameList(List p_nameList) {
    m_listName = p_nameList;
  }

  public void setToKeySharedRelationships(SharedRelationships p_toSharedRelationships) {
    m_toSharedRelationships = p_toSharedRelationships;
  }

  protected void unmarshall(Element p_elt) throws UnmarshallException {
    setBusinessKey(unmarshallUddiLeafElementToTextTrimmed(p_elt, ELT_BUSINESSKEY));
    setNameList(unmarshallSubUddiElementsToList(p_elt, getUddiElementFactory().createName()));
    setDescriptionList(unmarshallSubUddiElementsToList(p_elt, getUddiElementFactory().createDescription()));
    List shareds = 
      unmarshallSubUddiElementsToList(p_elt,
        getUddiElementFactory().createSharedRelationships());

    // One entry fills the slot for its direction. Two entries are routed one after the other, so
    // if both carry the same direction the second replaces the first. With zero or more than two
    // entries, neither slot is assigned here.
    if (shareds.size() == 1) {
      setAppropriateSharedRelationships((SharedRelationships) shareds.get(0));

    } else if (shareds.size() == 2) {
      setAppropriateSharedRelationships((SharedRelationships) shareds.get(0));
      setAppropriateSharedRelationships((SharedRelationships) shareds.get(1));
    }
  }
}
