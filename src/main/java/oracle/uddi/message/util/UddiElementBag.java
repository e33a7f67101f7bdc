package oracle.uddi.message.util;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import oracle.uddi.UddiException;
import oracle.uddi.message.IteratorElementLifeCycle;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiElementIterator;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An UddiElementBag is a container of zero or more UddiElement instances.
 * An UddiElementBag does not have any element of its own, only sub-elements,
 * which are UddiElement instances.  For instance, a discoveryURLs element
 * is an UddiElementBag which has a discoveryURL child which is
 * a discoveryURL UddiElement instance.
 * <p>
 *
 * An UddiElementBag instance contains either a List or a UddiElementIterator,
 * never both.  The random access interface (BagRandomAccessor)
 * accesses the list, and the sequential access interface (BagSequentialAccessor)
 * accesses the iterator, if specified.  Once a list is present in a bag,
 * an exception will be thrown if iterator access methods are called,
 * and vice versa.
 * <p>
 *
 * This class is internal, and its methods should not be called
 * by client code at runtime in normal usage of the API.
 */
public abstract class UddiElementBag extends UddiElement implements
	BagRandomAccessor, BagSequentialAccessor {
	// instance variables
	/**
	 * List of UddiElement objects. Initially null, created the first
	 * time it is needed.
	 */
	protected List m_listUddiElt = null;

	/**
	 * Iterator over the UddiElement objects.
	 * Initially null, set through setUddiElementIterator().
	 */
	protected UddiElementIterator m_uitr = null;

	/**
	 * Creates a bag with the given factory.
	 */
	public UddiElementBag(UddiElementFactory ef) {
		super(ef);
	}

	/**
	 * Adds the given element to the list of this bag, creating the
	 * list if needed.
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	public boolean addUddiElement(UddiElement uddiElt)
		throws SequentialAccessOnlyException {
		initEmptyListIfNeeded();
		return m_listUddiElt.add(uddiElt);
	}

	/**
	 * Throws if the bag holds an iterator.
	 */
	private void checkAndInitRandomAccessPrecondition()
		throws SequentialAccessOnlyException {
		// Bag holding an iterator: list access is refused, so the two storage modes never mix.
		if (m_uitr != null) {
			throw new SequentialAccessOnlyException();
		}
	}

	/**
	 * Throws if the bag holds a list.
	 */
	private void checkAndInitSequentialAccessPrecondition()
		throws RandomAccessOnlyException {
		// Bag holding a list, even an empty one: iterator access is refused, so the two storage
		// modes never mix.
		if (m_listUddiElt != null) {
			throw new RandomAccessOnlyException();
		}
	}

	/**
	 * Returns an example instance of the elements that will be
	 * in the bag.  This instance need not be populated with
	 * anything.
	 */
	protected abstract UddiElement getContaineeElement();

	/**
	 * Whether an empty list leaves the bag out of the output. The default is true; a bag
	 * that must be written even when empty returns false.
	 */
	protected boolean getNoMarshallIfEmptyList() {
		return true;
	}

	/**
	 * Returns an iterator over the UddiElement of the passed UddiElementBag,
	 * whether the bag is implemented as an UddiElementIterator or as a List.
	 * @return an empty iterator if the bag is null or has not been populated,
	 * or a non-empty iterator.
	 */
	public static UddiElementIterator getOrCreateUddiElementIterator(
                UddiElementBag uel) 
        {            
		UddiElementIterator uitr = null;
		try
		{
			// A null bag makes this call throw NullPointerException, which is caught below to give
			// an empty iterator rather than passing null on.
			uitr = uel.getUddiElementIterator();  // if UddiElementIterator		
		}
		catch (NullPointerException e)
		{	// null pointer exception
			uitr = new UddiElementIteratorListImpl(null);  // render iterator over empty list
		}   
		catch (RandomAccessOnlyException e)  
		{	// is RandomAccess
			try
			{
				// Reached only when the bag holds a list, so the precondition check inside
				// getUddiElementList cannot fail here.
				uitr = new UddiElementIteratorListImpl(uel.getUddiElementList()); // render iterator over existing list
			}
			catch (SequentialAccessOnlyException e1)
			{
				e1.printStackTrace();
				throw new RuntimeException("impossible");				
			}
		}
                // An iterator-mode bag with no iterator set returns null from
                // getUddiElementIterator, so fall back to an empty iterator.
                if (uitr != null) {
                    return uitr;
                }
		return new UddiElementIteratorListImpl(null);
        }


	/**
	 * Returns a list of the UddiElement of the passed UddiElementBag,
	 * from either the List or Iterator data structure.
	 * @return an empty list if the bag has not been populated,
	 * or a non-empty list.
	 */
	public static List getOrCreateUddiElementList(UddiElementBag uel)
		throws UddiException {
		List listResult = null;
		try {
			// A null bag throws NullPointerException here and yields an empty list, as does a
			// bag whose list has not been created yet.
			listResult = uel.getUddiElementList(); // if List
			if (listResult == null) {
				listResult = new ArrayList();
			}
		} catch (NullPointerException e) { // null pointer exception
			listResult = new ArrayList(); // give array list over empty list
		} catch (SequentialAccessOnlyException e) // data structure is an iterator
			{
			try {
				listResult = new ArrayList(); // give array list over empty list

				// The bag holds an iterator, so its elements are copied into a fresh list; this
				// drains the iterator, which cannot be read again afterwards.
				UddiElementIterator uitr = uel.getUddiElementIterator();
				if (uitr != null) {
					try {
						while (uitr.hasNextUddiElement()) {
							listResult.add(uitr.nextUddiElement());
						}
					} finally {
						// Closed even if reading fails partway, so the iterator's resources are
						// released before the exception propagates.
						uitr.close();
					}
				}
			} catch (RandomAccessOnlyException e1) { // is RandomAccessOnly
				e.printStackTrace();
				throw new RuntimeException("impossible");
			}
		}

		return listResult;
	}

	/**
	 * Returns the element at the given index of the list of this bag,
	 * creating the list if needed.
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	public UddiElement getUddiElement(int iIndex)
		throws SequentialAccessOnlyException {
		initEmptyListIfNeeded();
		return (UddiElement) m_listUddiElt.get(iIndex);
	}

	/**
	 * Returns the iterator of this bag, possibly null.
	 *
	 * @exception RandomAccessOnlyException if the bag holds a list
	 */
	public UddiElementIterator getUddiElementIterator()
		throws RandomAccessOnlyException {
		checkAndInitSequentialAccessPrecondition();

		return m_uitr;
	}

	/**
	 * Returns the list of this bag, possibly null.
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	public List getUddiElementList() throws SequentialAccessOnlyException {
		checkAndInitRandomAccessPrecondition();

		return m_listUddiElt;
	}

	/**
	 * Returns true if this bag has no UddiElement in it; an empty list counts
	 * as empty only where getNoMarshallIfEmptyList() says so.  This method
	 * is more efficient than calling
	 * getOrCreateUddiElementList() or getOrCreateUddiElementIterator(), above.
	 * @throws MarshallException
	 */
	public boolean hasEmptyContent() throws MarshallException {
		// The iterator is checked first; the two checks never both succeed, because each setter
		// refuses to run once the other structure is present.
		if (m_uitr != null) {
			try {
				// Only peeks at the next element, so nothing is consumed from the iterator.
				return !m_uitr.hasNextUddiElement(); // empty only if there is no next
			} catch (UddiException e) {
				throw new MarshallException(
					"Exception while marshalling sub-elements",
					e);
			}
		}

		if (m_listUddiElt != null) {
			return (m_listUddiElt.size() == 0) && getNoMarshallIfEmptyList();
		}

		// by default, assume the bag is empty: client is not populating it.
		return true;
	}

	/**
	 * Resets the bag to hold neither a list nor an iterator.
	 */
	public void init() {
		super.init();

		m_listUddiElt = null;
		m_uitr = null;
	}

	/**
	 * Creates the list if needed.
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	private void initEmptyListIfNeeded()
		throws SequentialAccessOnlyException {
		// The check comes first, so an iterator-mode bag throws instead of silently getting a list
		// beside its iterator.
		checkAndInitRandomAccessPrecondition();

		if (m_listUddiElt == null) {
			m_listUddiElt = new ArrayList();
		}
	}

	/**
	 * Resets the bag and gives it an empty list.
	 */
	public void initWithEmptyList() {
		// Clears any iterator first; otherwise the bag would end up holding both structures.
		init();

		m_listUddiElt = new ArrayList();
	}

	/**
	 * (common)
	 * Marshalls the bag element and its sub-elements under the given parent.
	 */
	protected void marshall(Element eleParent) throws MarshallException {
		Element eleChild = marshallContainerElementProlog(eleParent.getOwnerDocument());

		// the List or UddiElementIterator will be null if there are no sub-elements
		if (m_uitr != null) {
			marshallSubUddiElements(m_uitr, eleChild);
		} else if (m_listUddiElt != null) {
			marshallSubUddiElements(m_listUddiElt, eleChild);
		}

		marshallContainerElementEpilog(eleChild);

		eleParent.appendChild(eleChild);
	}

	/**
	 * Called after each sub-elements of the bag has been marshalled into
	 * the given bag element. Gives a sub-class bag element a chance
	 * to serialize attributes or bag contents not of type UddiElement or
	 * String.  The default implementation is empty.
	 *
	 * @param eleBag the bag element that wraps all containee
	 *	elements and on which to do any custom marshalling of objects
	 *	associated with the bag.
	 * @exception MarshallException	throw this if you decide to quit
	 *	marshalling.
	 */
	protected void marshallContainerElementEpilog(Element eleBag)
		throws MarshallException {
		// do nothing
	}

	/**
	 * Called before sub-elements of the bag are marshalled, to create
	 * the bag element.  Gives a sub-class bag element
	 * a chance to serialize attributes or bag contents not of
	 * type UddiElement or String.  The default implementation
	 * just creates an element with getNamespaceUri() and getTagName().
	 * 
	 * @param doc the factory document used to create a new DomElement
	 *	for a bag.
	 * @return the bag element that wraps all components. The bag
	 *	element is not added to any parent by this method.
	 * @exception MarshallException	throw this if you decide to quit
	 *	marshalling. Unused at this time.
	 */
	protected Element marshallContainerElementProlog(Document doc)
		throws MarshallException {
		Element ele = doc.createElementNS(this.getNamespaceUri(), this.getTagName());
		return ele;
	}

	/**
	 * Returns true if the passed UddiElement is removed.  Does not
	 * throw an exception if the element is not present.
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	public boolean removeUddiElement(UddiElement uddiElt)
		throws SequentialAccessOnlyException {
		// Creates the list if needed, so even a removal fixes the bag into list mode.
		initEmptyListIfNeeded();

		// Removing from an empty or new list returns false rather than throwing, but the call
		// still puts the bag into list mode.
		return m_listUddiElt.remove(uddiElt);
	}

	/**
	 * @param _uitr should not be null
	 *
	 * @exception RandomAccessOnlyException if the bag holds a list
	 */
	public void setUddiElementIterator(UddiElementIterator _uitr)
		throws RandomAccessOnlyException {
		checkAndInitSequentialAccessPrecondition();

		// Setting null leaves the bag in neither mode, and either access style is allowed again.
		m_uitr = _uitr;
	}

	/**
	 * Note that one should usually call getOrCreateUddiElementList() instead
	 * of this method.
	 * @param list the list should not be null
	 *
	 * @exception SequentialAccessOnlyException if the bag holds an iterator
	 */
	public void setUddiElementList(List list)
		throws SequentialAccessOnlyException {
		checkAndInitRandomAccessPrecondition();

		// Setting null returns the bag to neither mode, and either access style is allowed again.
		m_listUddiElt = list;
	}

	/**
	 * (common)
	 * Unmarshall all sub-elements of the type of getContaineeElement()
	 * as children of eleParent, into the List m_listUddiElt. 
	 */
	protected void unmarshall(Element eleParent) throws UnmarshallException {
		unmarshallContainerElementProlog(eleParent);

		// Assigned directly, with no precondition check, so any iterator set earlier stays in
		// place; the iterator then takes priority in marshall and hasEmptyContent.
		m_listUddiElt =
			unmarshallSubUddiElementsToList(eleParent, getContaineeElement());

		unmarshallContainerElementEpilog(eleParent);
	}

	/**
	 * Called after the sub-elements of the bag are unmarshalled.
	 * Gives a sub-class bag element a chance to
	 * parse attributes or bag contents not of type UddiElement or String.
	 * The default implementation does nothing.
	 *
	 * @param ele
	 * @exception UnmarshallException
	 */
	protected void unmarshallContainerElementEpilog(Element ele)
		throws UnmarshallException {
		// do nothing
	}

	/**
	 * Called before the sub-elements of the bag are unmarshalled.  Gives a sub-class
	 * bag element a chance to parse attributes or bag contents not of
	 * type UddiElement or String.  The default implementation does nothing.
	 *
	 * @param ele
	 * @exception UnmarshallException
	 */
	protected void unmarshallContainerElementProlog(Element ele)
		throws UnmarshallException {
		// do nothing
	}
	
	/**
	 * An iterator over a list of UddiElement
	 */
	private static class UddiElementIteratorListImpl
		implements
			UddiElementIterator {
		private ListIterator m_litr = null;

		/**
		 * A null list gives an iterator over an empty list.
		 */
		public UddiElementIteratorListImpl(List l) {
			try {
				// A null list throws NullPointerException here, which is caught to iterate over an
				// empty list instead.
				m_litr = l.listIterator();
			}
			catch (NullPointerException e)
			{
				m_litr = (new ArrayList()).listIterator();
			}
		}

		/* (non-Javadoc)
		 * @see oracle.uddi.message.UddiElementIterator#close()
		 */
		public void close() throws UddiException {
			// do nothing			
		}

		/* (non-Javadoc)
		 * @see oracle.uddi.message.UddiElementIterator#getElementLifeCycle()
		 */
		public IteratorElementLifeCycle getElementLifeCycle() {
			// Elements come from a list the caller already holds, so the caller keeps ownership of
			// them.
			return IteratorElementLifeCycle.CALLER;
		}

		/* (non-Javadoc)
		 * @see oracle.uddi.message.UddiElementIterator#hasNextUddiElement()
		 */
		public boolean hasNextUddiElement() throws UddiException {
			return m_litr.hasNext();
		}

		/* (non-Javadoc)
		 * @see oracle.uddi.message.UddiElementIterator#nextUddiElement()
		 */
		public UddiElement nextUddiElement() throws UddiException {
			return (UddiElement)m_litr.next();
		}

	}

}
