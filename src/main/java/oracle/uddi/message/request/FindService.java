package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.CategoryBag;
import oracle.uddi.message.util.FindQualifiers;
import oracle.uddi.message.util.Name;
import oracle.uddi.message.util.TModelBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class FindService
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a find_service message.
 */
public class FindService extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "find_service";

  public static final String ATTR_GENERIC         = "generic";
  public static final String ATTR_MAXROWS         = "maxRows";
  /**
   * In find_service, businessKey is written and read as an attribute, not as a child element.
   */
  public static final String ATTR_BUSINESS_KEY    = "businessKey";
  /**
   * This leaf is used only in v1 mode. In v2 the names are written as Name sub-elements instead.
   */
  public static final String ELT_NAME             = "name";


  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Optional content of a find_service message.
   */
  private Integer m_maxRows = null;

  /**
   * Optional content of a find_service message.
   */
  private String m_businessKey = null;

  /**
   * Optional content of a find_service message.
   */
  private FindQualifiers m_findQualifiers = null;

  /** List of Name objects searched for. */
  private List m_listName = null;

  /**
   * Optional content of a find_service message.
   */
  private CategoryBag m_categoryBag = null;

  /**
   * Optional content of a find_service message.
   */
  private TModelBag m_tModelBag = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public FindService( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  public String getBusinessKey()
  {
    return( m_businessKey );
  }

  public CategoryBag getCategoryBag()
  {
    return( m_categoryBag );
  }

  /**
   * Get optional findQualifiers of this element.
   * @return FindQualifiers or <code>null</code> (if not set).
   */
  public FindQualifiers getFindQualifiers()
  {
    return( m_findQualifiers );
  }

  /**
   * Get optional maxRows of this element.
   * @return MaxRows or <code>null</code> (if not set).
   */
  public Integer getMaxRows()
  {
    return( m_maxRows );
  }

  /**
   * Get optional name of this element.
   * @return <code>String</code> or <code>null</code> (if not set).
   */
  public String getName()
  {
    // Names are stored as a list in both versions, and this returns only the first one as a
    // string. In v2, any further names are reachable only through getNameList.
    return( Name.getFirstNameAsString(m_listName) );
  }

  /**
   * Get optional nameList of this element.
   * @return List of Name objects.
   */
  public List getNameList()
  {
    // Allowed only in v2 mode. v1 callers read the name through getName.
    assertVersion( UddiVersionConstants.V2 );

    return( m_listName );
  }

  public TModelBag getTModelBag()
  {
    return( m_tModelBag );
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
   * Initialize content of the FindService request.
   */
  public void init()
  {
    super.init();

    // Every field returns to null, so a reused instance keeps nothing from an earlier message.
    m_maxRows         = null;
    m_businessKey     = null;
    m_findQualifiers  = null;
    m_listName        = null;
    m_categoryBag     = null;
    m_tModelBag       = null;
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

    // Marshall common attributes
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC,      getGeneric() );
    DomUtil.setNonNullAttribute( eltRequest, ATTR_MAXROWS,      getMaxRows() );
    // businessKey goes out as an attribute next to generic and maxRows.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_BUSINESS_KEY, getBusinessKey() );

    // Marshall subordinate elements.
    marshallSubUddiElement(   getFindQualifiers(), eltRequest );
    // The version decides the shape of the name. v1 writes one name leaf from the first entry, and
    // v2 writes every Name object. Because of the else-if, v1 wins when both checks pass. When
    // neither passes, no name is written.
    if( isV1Compatible() )
    {
      marshallUddiLeafElement( ELT_NAME, getName(), eltRequest );
    }
    else if( isV2Compatible() )
    {
      // getNameList asserts v2, which holds inside this branch.
      marshallSubUddiElements(  getNameList(),       eltRequest );
    }
    // Children are written in this order: findQualifiers, name or names, categoryBag, tModelBag.
    // Moving a call reorders the XML.
    marshallSubUddiElement(   getCategoryBag(), eltRequest );
    marshallSubUddiElement(   getTModelBag(), eltRequest );

    eltClient.appendChild( eltRequest );
  }

  public void setBusinessKey( String businessKey )
  {
    // Keys from client code and from the businessKey attribute both pass through normalizeKey.
    m_businessKey = normalizeKey( businessKey, "businessKey" );
  }

  public void setCategoryBag( CategoryBag categoryBag )
  {
    m_categoryBag = categoryBag;
  }

  /**
   * Set optional findQualifiers used for this request.
   * @param findQualifiers optional findQualifiers submitted by the client.
   */
  public void setFindQualifiers( FindQualifiers findQualifiers )
  {
    m_findQualifiers = findQualifiers;
  }

  /**
   * Set optional maxRows used for this request.
   * @param maxRows optional maxRows submitted by the client.
   */
  public void setMaxRows( Integer maxRows )
  {
    m_maxRows = maxRows;
  }

  /**
   * Set optional name used for this request.
   * @param name optional name submitted by the client.
   */
  public void setName( String name )
  {
    // When neither version check passes, the stored names are left as they were.
    if( isV1Compatible() )
    {
      // In v1 the name is trimmed and wrapped in a one-element list, with no truncation.
      m_listName = Name.createOneNameListNoTruncation( trimWhiteSpace(name), getUddiElementFactory() );
    }
    else if( isV2Compatible() )
    {
      // In v2 the string goes to createOneNameList without trimming here.
      m_listName = Name.createOneNameList( name, null, getUddiElementFactory() );
    }
  }

  /**
   * Set optional nameList for this element.
   * @param listName a list of Name objects.
   */
  public void setNameList( List listName )
  {
    // Allowed only in v2 mode. unmarshall calls this only from its v2 branch.
    assertVersion( UddiVersionConstants.V2 );

    m_listName = listName;
  }

  public void setTModelBag( TModelBag tModelBag )
  {
    m_tModelBag = tModelBag;
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    assertGenericMatchInUnmarshall(   unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall (with NumberFormatException catch)
    try {
      String maxRows = unmarshallAttribute( eltRequest, ATTR_MAXROWS );
      // A null attribute leaves maxRows unset. Text such as "2.5" or a value beyond int range
      // makes Integer.valueOf throw, and the catch rethrows it as an UnmarshallException with the
      // cause.
      setMaxRows( maxRows == null ? null : Integer.valueOf( maxRows ) );
    } catch( java.lang.NumberFormatException nfe )
    {
      throw( new UnmarshallException( "maxRows attribute must be an integer.", nfe ) );
    }
    // businessKey is read from the attribute, matching how marshall writes it.
    setBusinessKey(   unmarshallAttribute( eltRequest, ATTR_BUSINESS_KEY ) );
    setFindQualifiers(   (FindQualifiers) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createFindQualifiers() ) );
    if( isV1Compatible() )
    {
      // v1 reads a single trimmed name leaf, and setName trims it again.
      setName(           unmarshallUddiLeafElementToTextTrimmed(   eltRequest, ELT_NAME ) );
    }
    else if( isV2Compatible() )
    {
      // v2 collects every Name child into the list.
      setNameList(       unmarshallSubUddiElementsToList( eltRequest, getUddiElementFactory().createName() ) );
    }
    setCategoryBag(      (CategoryBag) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createCategoryBag() ) );
    setTModelBag(    (TModelBag) unmarshallSubUddiElement( eltRequest, getUddiElementFactory().createTModelBag() ) );
  }
}
