package oracle.uddi.message;

import java.util.ArrayList;
import java.util.List;

import oracle.uddi.UddiException;
import oracle.uddi.message.impl.OracleUddiElementFactoryV1Impl;
import oracle.uddi.message.impl.OracleUddiElementFactoryV2Impl;
import oracle.uddi.util.StringUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of every UDDI message part; each instance is bound to one factory and takes its version
 * from it, so marshall and unmarshall use that version's namespace, generic and length limits.
 */
public abstract class UddiElement
{
  /**
   * The interned empty string, so every element name starts with ":" followed by the tag name,
   * e.g. ":name" for a tag "name".
   */
  protected final static String DEFAULT_UDDI_PREFIX = "".intern();

  private UddiVersionConstants m_version = null;
  protected String m_szDefaultPrefix = null;
  protected String m_szDefaultElemetName = null;
  private UddiElementFactory m_ueFactory = null;

  /**
   * Shared default factories, one per version, handed out by getDefaultUddiElementFactory rather
   * than built per call.
   */
  private static UddiElementFactory UELT_FACTORY_V1_DEFAULT = 
    new OracleUddiElementFactoryV1Impl();

  private static UddiElementFactory UELT_FACTORY_V2_DEFAULT = 
    new OracleUddiElementFactoryV2Impl();

    
  public UddiElement(final UddiElementFactory ufParam)
  {
    m_ueFactory = ufParam;
    // The factory must be non-null; its version fixes getGeneric, getNamespaceUri and the
    // truncation limits.
    m_version = m_ueFactory.getVersion();
    m_szDefaultPrefix = DEFAULT_UDDI_PREFIX;
    // getTagName is abstract and runs here before any subclass field is set, so overrides must not
    // read subclass state.
    m_szDefaultElemetName = 
      new StringBuffer(m_szDefaultPrefix).append(":").
        append(getTagName()).toString();
  }

  /**
   * assert that this UddiElement's generic and the specified generic match;
   * throws UnmarshallException if the generic is missing or differs
   */
  protected void assertGenericMatchInUnmarshall(final String szGeneric) 
    throws UnmarshallException
  {
    // A missing generic attribute is rejected separately from a mismatched one so the message
    // tells the two apart.
    if (szGeneric == null)
      throw new UnmarshallException("This UddiElement requires a valid generic attribute."); 

    if (!szGeneric.equals(getGeneric()))
      throw new UnmarshallException("Unexpected generic; expected=" + 
        getGeneric() + " actual=" + szGeneric);
  }

  /**
   * assert that our version matches the specified version
   * throw new VersionMismatchException if not
   */
  protected void assertVersion(final UddiVersionConstants vc)
  {
    // getVersion is dereferenced, so a null version from the factory or setVersion raises
    // NullPointerException here.
    if (!getVersion().equals(vc))
    {
      throw new VersionMismatchException();
    }
  }

  /**
   * the default factory, chosen by the system property
   * oracle.uddi.client.defaultVersion ("1" selects v1, otherwise v2)
   */
  protected static UddiElementFactory getDefaultUddiElementFactory()
  {
    UddiElementFactory uef = null;

    // Any value other than exactly "1", including "2", an unset property or " 1", selects the v2
    // factory.
    final String szDefaultVersion = 
      System.getProperty("oracle.uddi.client.defaultVersion", 
        "2");

    if (szDefaultVersion.equals("1"))
      uef = UELT_FACTORY_V1_DEFAULT;
    else
      uef = UELT_FACTORY_V2_DEFAULT;

    return uef;
  }

  /*
   * get the XML element prefix
   * for this element's version
   */
  public String getElementPrefix()
  {
    return m_szDefaultPrefix;
  }

  /*
   * get the XML element name (prefix:tagName)
   * for this element's version
   */
  public String getElementName()
  {
    return m_szDefaultElemetName;
  }

  /**
   * get this element's generic name
   */
  public String getGeneric()
  {
    return m_version.getGeneric();
  }

  /**
   * get this element's namespace uri
   */
  public String getNamespaceUri()
  {
    return m_version.getNamespaceUri();
  }

  /**
   * abstract: get the XML element tag name for this part of the UDDI message
   * NB this will not include the prefix, just the local name
   */
  public abstract String getTagName();

  /**
   * get the UddiElementFactory used by this UddiElement
   */
  public UddiElementFactory getUddiElementFactory()
  {
    return m_ueFactory;
  }

  /**
   * get this element's version
   */
  public UddiVersionConstants getVersion()
  {
    return m_version;
  }

  /**
   * Whether this element is "empty" in all significant respects;
   * empty sub-elements are skipped by marshallSubUddiElement.
   *
   * DEFAULT is false; override where needed
   */
  public boolean hasEmptyContent()
      throws MarshallException
  {
    return false;
  }

  /**
   * Initiation sequence specific to subclass; used to call
   * subclass specific initiation code prior to unmarshall
   * Default implementation is no-op; override to use
   */
  public void init()
  {
  }

  /**
   * v1 implementations should return true. Others false.
   */
  public boolean isV1Compatible()
  {
    // True only for exactly V1; a version that is neither V1 nor V2 makes both this and
    // isV2Compatible false.
    if (getVersion().equals(UddiVersionConstants.V1))
      return true;
    else
      return false;
  }

  /**
   * v2 implementations should return true. Others false.
   */
  public boolean isV2Compatible()
  {
    if (getVersion().equals(UddiVersionConstants.V2))
      return true;
    else
      return false;
  }

  /**
   * marshall the UddiElement instance to a message fragment
   * through a DOM based XmlWriter
   * may override if special processing needed
   */
  public void marshall(final XmlWriter xsw)
      throws MarshallException
  {
    // Only DOM writers are supported; any other XmlWriter fails with ClassCastException.
    marshall(((DomXmlWriter)xsw).getDestElement());
  }

  /**
   * marshall the UddiElement instance to a message fragment
   * Must be overridden by subclasses
   */
  protected abstract void marshall(final Element destElement)
      throws MarshallException;

  /**
   * helper for marshall: marshall a sub-element, only if it is
   * both non-null and not marked as empty
   * NB has Dom specific code
   */
  protected void marshallSubUddiElement(final UddiElement ue, final Element destElement)
      throws MarshallException
  {
    // Empty content is checked before marshalling, so a non-null but empty sub-element writes
    // nothing.
    if (ue != null && !ue.hasEmptyContent())
    {
      ue.marshall(destElement);
    }
  }

  /**
   * write sub-element because not null; if null, no-op
   */
  protected void marshallSubUddiElementEvenIfEmpty(final UddiElement ue, final Element destElement)
      throws MarshallException
  {
    if (ue != null)
    {
      ue.marshall(destElement);
    }
  }

  /**
   * marshall a List of UddiElement objects as subordinate fragments
   * in a message; no-op for null List objects, null entries are skipped
   * NB Dom specific code
   */
  protected void marshallSubUddiElements(
    final List listSubElements, final Element destElement)
      throws MarshallException
  {
    // A null list writes nothing; entries must be UddiElement or the cast throws
    // ClassCastException.
    if (listSubElements == null)
      return;

    final int size = listSubElements.size();
    for (int i = 0; i < size; i++)
    {
      final UddiElement ue = (UddiElement) listSubElements.get(i);
      if (ue != null)
      {
        ue.marshall(destElement);
      }
    }
  }

  /**
   * helper method sequentially marshalls UddiElements from an existing UddiElementIterator
   * drives it to completion and finally closes it
   */
  protected void marshallSubUddiElements(
    UddiElementIterator uei, final Element destElement)
      throws MarshallException
  {
    // The iterator is always closed, even after a failure; uei must be non-null because
    // hasNextUddiElement is called before the null check in finally.
    try
    {
      while (uei.hasNextUddiElement())
      {
        UddiElement ueCurrent = uei.nextUddiElement();
        ueCurrent.marshall(destElement);
      }
    }
    catch (UddiException ue)
    {
      throw new MarshallException("Exception while marshalling sub-elements",ue);
    }
    finally
    {
      try
      {
        if (uei != null)
          uei.close();
      }
      catch (UddiException ue)
      {
        // An exception thrown while closing replaces any exception already raised in the loop.
        throw new MarshallException("Unexpected exception while close UddiIterator",ue);
      }
    }
  }

  /**
   * helper: marshall a List of text content which is simple to serialize
   * NB has Dom specific code
   * null entries are skipped; other entries are rendered via toString()
   */
  protected void marshallSubUddiTextElements(
    final List listSubElements,
    final String localName,
    final Element destElement)
  {
    final int size;
    try
    {
      // Only the size call is guarded, so a null list writes nothing while a failure inside the
      // loop still propagates.
      size = listSubElements.size();
    }
    catch (NullPointerException npe)
    {
      // a null list writes nothing
      return;
    }
    for (int i = 0; i < size; i++)
    {
      Object szCurrent = listSubElements.get(i);
      if (szCurrent != null)
      {
        DomUtil.addNonEmptyLeafElement(
          getNamespaceUri(), localName, szCurrent.toString(), destElement);
      }
    }
  }

  /**
   * utility for leaf subelements in this element's namespace
   * written only if non-empty
   */
  protected void marshallUddiLeafElement(
    final String localName, final String content, final Element destElement)
      throws MarshallException
  {
    DomUtil.addNonEmptyLeafElement(getNamespaceUri(), localName, content, destElement);
  }

  /**
   * put a key to canonical form: trimmed, truncated and upper case
   */
  protected String normalizeKey(
    final String szKey, final String elementName)
  {
    // Truncation happens before upper-casing, so the length limit applies to the trimmed original,
    // e.g. " ab " with limit 1 gives "A".
    if (szKey != null)
      return trimAndTruncate(szKey, elementName).toUpperCase();
    else
      return null;
  }

  /**
   * analogous to normalizeKey but with a List of String Keys instead
   * makes a new list
   */
  protected List normalizeKeyList(
    final List list, final String szElementName)
  {
    // Unlike normalizeKey, a null entry in the list throws NullPointerException at toUpperCase.
    if (list == null)
      return null;

    final int size = list.size();
    List listResult = new ArrayList(size);
    for (int i = 0; i < size; i++)
    {
      listResult.add(
        trimAndTruncate((String) list.get(i),szElementName).toUpperCase());
    }
    return listResult;
  }

  /**
   * set the version
   */
  protected void setVersion(UddiVersionConstants v)
  {
    m_version = v;
  }

  /**
   * trim and truncate; for use on UddiStrings
   * argument is element name to find proper constraint
   * primitive version used by list version
   */
  protected String trimAndTruncate(
    final String szInput, final String elementName)
  {
    // Null and empty input are returned unchanged, without checking that elementName has a limit.
    if (StringUtils.isNullOrEmpty(szInput))
      return szInput;

    String szResult = trimWhiteSpace(szInput);
    final int constraint = 
       UddiLengthConstants.getMaxLength(this.getVersion(), elementName);

    // -1 means no length limit is known for this element name under this version, which is treated
    // as a caller error.
    if (constraint == -1)
      throw new IllegalArgumentException();

    if (szResult.length() > constraint)
    {
      // The cut may leave trailing spaces, so trimming again can make the result shorter than the
      // limit, e.g. "ab cd" with limit 3 gives "ab".
      szResult = szResult.substring(0, constraint);
      szResult = trimWhiteSpace(szResult);
    }

    return szResult;
  }

  /**
   * trim and truncate, operating on a string List
   * argument is element name to find proper constraint
   */
  protected List trimAndTruncateStringList(final List list, final String elementName)
  {
    // The given list is modified in place and returned, not copied; a non-String entry throws
    // ClassCastException.
    if (list == null)
      return null;

    final int size = list.size();
    for (int i = 0; i < size; i++)
    {
      String szCurrent = trimAndTruncate((String) list.get(i), elementName);
      list.set(i, szCurrent);
    }
    return list;
  }

  /**
   * trims white space from the front and end of an input
   * string - null is treated specially: return null
   */
  protected String trimWhiteSpace(final String szInput)
  {
    if (szInput != null)
      return szInput.trim();
    else
      return null;
  }

  /**
   * trims white space from the front and end of input strings
   * in a List of strings: convenience method
   * NB null list is treated specially: return null
   */
  protected List trimWhiteSpaceStringList(final List list)
  {
    // Modifies the given list in place; null entries stay null.
    if (list == null)
      return null;

    final int size = list.size();
    for (int i = 0; i < size; i++)
    {
      String szCurrent = trimWhiteSpace((String) list.get(i));
      list.set(i, szCurrent);
    }
    return list;
  }

  /**
   * unmarshall the UddiElement instance from a message fragment
   * through a DOM based XmlScanner
   * may override if special processing needed
   */
  public void unmarshall(final XmlScanner xsr)
      throws UnmarshallException
  {
    // Only DOM scanners are supported; any other XmlScanner fails with ClassCastException.
    unmarshall(((DomXmlScanner)xsr).getSourceElement());
  }

  /**
   * unmarshall the UddiElement object from Element
   * Must be overridden by subclasses
   */
  protected abstract void unmarshall(final Element sourceElement)
      throws UnmarshallException;

  /**
   * convenience for unmarshalling attributes: return null if no attribute of
   * that name
   * NB has a Dom dependence
   */
  protected String unmarshallAttribute(
    final Element sourceElement, final String attrName)
  {
    Attr a = sourceElement.getAttributeNode(attrName);
    if (a == null)
    {
      return null;
    }
    return a.getValue();
  }

  /**
   * unmarshall a subordinate UddiElement instance out of a message
   * fragment; if no such element, null will be returned
   *
   * default namespace version
   */
  protected UddiElement unmarshallSubUddiElement(
    final Element sourceElement, final UddiElement ue)
      throws UnmarshallException
  {
    return unmarshallSubUddiElement(sourceElement, ue, getNamespaceUri());
  }

  /**
   * unmarshall a subordinate UddiElement instance out of a message
   * fragment, looked up by namespace and the element's tag name;
   * if no such element, null will be returned
   * NB has Dom dependence.
   */
  protected UddiElement unmarshallSubUddiElement(
    final Element sourceElement, final UddiElement ue, final String szNamespaceUri )
      throws UnmarshallException
  {
    final String localName = ue.getTagName();

    // Searches by the namespace passed in, not necessarily this element's own namespace.
    final Element e = DomUtil.getSingleChildByTagName(sourceElement,szNamespaceUri,localName);

    if (e != null)
    {
      // The element passed in is filled in and returned; the scanner is not closed if unmarshall
      // throws.
      DefaultXmlScanner xsr = new DefaultXmlScanner();
      xsr.init(e);

      ue.unmarshall(xsr);
      xsr.close();

      return ue;
    }
    else
    {
      return null;
    }
  }

  /**
   * unmarshall List of subordinate UddiElement instance out of fragment;
   * if there are no such elements, return an empty list (not null).
   *
   * use local UddiElement of class to make such elements in answer
   */
  protected List unmarshallSubUddiElementsToList(
      final List listElements, final Class classSubElement)
      throws UnmarshallException
  {
    // A null list or a failure to create an element is wrapped as UnmarshallException;
    // UnmarshallException itself is rethrown unchanged so its message is kept.
    final List listResult = new ArrayList();

    try
    {
      // a null list throws NPE, wrapped below
      final int size = listElements.size();

      // Makes a new UddiElement of the correct class for each subelement
      for (int i = 0; i < size; i++)
      {
        Element e = (Element)listElements.get(i);
        if (e != null)
        {
          // Each entry gets a fresh element from this element's factory, so the sub-elements share
          // this element's version.
          final UddiElement ueNew = 
            this.getUddiElementFactory().createUddiElement(classSubElement); 

          ueNew.unmarshall(e);
          listResult.add(ueNew);
        }
      }

      return listResult;
    }
    catch (UnmarshallException ue)
    {
      throw ue;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new UnmarshallException("Exception while unmarshalling sub-elements",e);
    }
  }

  /**
   * unmarshall List of subordinate UddiElement instance; convenience
   * version uses default namespaceURI
   */
  protected List unmarshallSubUddiElementsToList(
    final Element sourceElement, final UddiElement ue)
    throws UnmarshallException
  {
    return unmarshallSubUddiElementsToList(sourceElement, ue, getNamespaceUri());
  }

  /**
   * unmarshall List of subordinate UddiElement instance out of fragment;
   * if there are no such elements, return an empty list (not null).
   * NB has Dom dependence
   *
   * use local UddiElement of class to make such elements in answer
   */
  protected List unmarshallSubUddiElementsToList(
    final Element sourceElement, final UddiElement ue, final String szNamespaceUri
    ) throws UnmarshallException
  {
    // The prototype ue is used only for its tag name and class, and is not filled in.
    return unmarshallSubUddiElementsToList(
      DomUtil.getChildrenByTagName(sourceElement, szNamespaceUri, ue.getTagName()), 
        ue.getClass()); 
  }

  /**
   * convenience method, default namespace version
   * NB has Dom dependence
   */
  protected List unmarshallSubUddiTextElementsToList(
    final Element sourceElement, final String localName)
  {
    return unmarshallSubUddiTextElementsToList(sourceElement, localName, getNamespaceUri()); 
  }

  /**
   * returns a List in which each String is the textTrimmed contents of 1 of the subelements
   * NB has Dom dependence
   */
  protected List unmarshallSubUddiTextElementsToList(
    final Element sourceElement, final String localName, final String namespaceURI
    )
  {
    final List listSubelements = 
      DomUtil.getChildrenByTagName(sourceElement, namespaceURI, localName);

    final List listResult = new ArrayList();

    final int size = listSubelements.size();
    for (int i = 0; i < size; i++)
    {
      String szAdd = DomUtil.getTextTrimmed((Node) listSubelements.get(i));
      // Empty strings are kept, so the result has one entry per child that has text, including
      // blank children.
      if (szAdd != null) // includes empty string
      {
        listResult.add(szAdd);
      }
    }
    return listResult;
  }

  /**
   * accepts strings "true" and "false" and returns corresponding Boolean objects
   * null converts to null
   * THROWS UnmarshallException otherwise
   */
  protected Boolean unmarshallTextBoolean(String szParam)
    throws UnmarshallException
  {
    // Matching is exact and case-sensitive; "TRUE" or " true" are rejected.
    if (szParam == null)
    {
      return null;
    }
    else if (szParam.equals("true"))
    {
      return Boolean.TRUE;
    }
    else if (szParam.equals("false"))
    {
      return Boolean.FALSE;
    }
    {
      throw new UnmarshallException("Invalid text boolean value: " + szParam);
    }
  }

  /**
   * unmarshall a "leaf" subordinate contained inside of a
   * message element, turning it into a String;
   * default namespace version
   * NB has Dom dependence
   */
  protected String unmarshallUddiLeafElementToTextTrimmed(
    final Element sourceElement, final String localName)
    throws UnmarshallException
  {
    final String namespaceURI = getNamespaceUri();
    return unmarshallUddiLeafElementToTextTrimmed(sourceElement,localName,namespaceURI);
  }

  /**
   * trimmed text of the named leaf subelement, or null if there is none
   */
  protected String unmarshallUddiLeafElementToTextTrimmed(
    final Element sourceElement, final String localName, final String namespaceURI)
    throws UnmarshallException
  {
    // A missing child gives null, while a present but blank child gives the trimmed text.
    final Element e = DomUtil.getSingleChildByTagName(sourceElement, namespaceURI, localName);
    if (e != null)
      return DomUtil.getTextTrimmed(e);
    else
      return null;
  }
}
