package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class GetBindingDetail
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a get_bindingDetail message.
 */
public class GetBindingDetail extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "get_bindingDetail";

  public static final String ATTR_GENERIC = "generic";
  /**
   * One bindingKey element is written per list entry, and each such element is read back as one
   * entry.
   */
  public static final String ELT_BINDING_KEY = "bindingKey";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**  List of bindingKey strings. */
  List m_listBindingKey = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public GetBindingDetail( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Get list of bindingKey of this element.
   * @return List of bindingKey <code>String</code>.
   */
  public List getBindingKeyList()
  {
    return( m_listBindingKey );
  }

  /**
   * Get name of root element of this request.
   * @return root element XML tag name.
   */
  public String getTagName()
  {
    return( UDDI_TAG );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Other methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Initialize content of the GetBindingDetail request.
   */
  public void init()
  {
    super.init();

    // The key list returns to null, so a reused instance keeps no keys from an earlier message.
    m_listBindingKey = null;
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Marshall and unmarshall
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Marshall content for request.
   * @param eltClient Parent DOM element of the request.
   */
  protected void marshall( Element eltClient ) 
    throws MarshallException
  {
    Document doc = eltClient.getOwnerDocument();
    Element eltRequest = doc.createElementNS( getNamespaceUri(), getTagName() );
    // The explicit xmlns attribute puts the default namespace declaration into the serialized
    // output, not only onto the DOM node.
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall generic attribute.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC, getGeneric() );

    // Marshall subordinate elements.
    marshallSubUddiTextElements( getBindingKeyList(), ELT_BINDING_KEY, eltRequest );

    // The request element is attached only after all bindingKey children have been added.
    eltClient.appendChild( eltRequest );
  }

  /**
   * Set list of bindingKeys for this get_bindingDetail request.
   */
  public void setBindingKeyList( List listBindingKey )
  {
    // Client-built lists and unmarshalled lists both go through normalizeKeyList, with
    // ELT_BINDING_KEY as the label.
    m_listBindingKey = normalizeKeyList( listBindingKey, ELT_BINDING_KEY );
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    // The generic attribute is checked first. Then every bindingKey child is gathered into the
    // list.
    assertGenericMatchInUnmarshall( unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall subordinate elements.
    setBindingKeyList( unmarshallSubUddiTextElementsToList( eltRequest, ELT_BINDING_KEY ) );
  }
}
