package oracle.uddi.taxonomy;

/**
 * Project:  UDDI Oracle Code
 */
class Dummy
{
    
	/**
	 * Empty constructor.
	 */
	Dummy() {}
}
