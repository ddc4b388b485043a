// Stand-in for the maker's desktop database library, which can't be had here.
// quaratec_2 only declares a field of this type and calls nothing on it.
package DBTables;

public class CRMDBLibDesktop
{
}
