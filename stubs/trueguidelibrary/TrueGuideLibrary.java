// Stand-in for the maker's network library and the server behind it, which can't be had here.
// It does the server's work itself on a JDBC database (H2 with src/main/resources/crmschema.sql):
// each request that crmtlv builds runs as one SELECT or one INSERT, its values as parameters.
package trueguidelibrary;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrueGuideLibrary
{
    public int error_code = 0;
    String url;
    String user;
    String password;
    Connection con = null;
    Map values = new HashMap();

    public TrueGuideLibrary(String url, String user, String password)
    {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    // true when the database opens with the credentials this library was started with
    public boolean check_startup_credentials(int req_type)
    {
        try
        {
            if(con == null)
                con = DriverManager.getConnection(url, user, password);
            return true;
        }
        catch(SQLException e)
        {
            return false;
        }
    }

    // Items are joined by '&' (one inside a quoted value joins nothing), each "table.name#value":
    //   N_col#?          selects col (N orders the items; a ' after the ? is passed over)
    //   N_col_?#='v'     the condition col = v (also N_col_?$#='v')
    //   col#'v'          inserts v into col
    // In a quoted value, '' stands for one '.
    // A request with selects runs one SELECT, its conditions ANDed; one without runs one INSERT.
    public void performFulloperation(int req_type, int len, String tlv)
    {
        values.clear();
        String table = "";
        List keys = new ArrayList();
        List cols = new ArrayList();
        List conds = new ArrayList();
        List args = new ArrayList();
        for(String item : items(tlv))
        {
            if(item.isEmpty())
                continue;
            int dot = item.indexOf('.');
            int hash = item.indexOf('#');
            table = item.substring(0, dot);
            String name = item.substring(dot + 1, hash);
            String value = item.substring(hash + 1);
            String col = name.substring(name.indexOf('_') + 1);
            if(value.startsWith("?"))
            {
                keys.add(item.substring(0, hash));
                cols.add(col);
            }
            else if(name.contains("_?"))
            {
                conds.add(col.substring(0, col.lastIndexOf("_?")) + " = ?");
                args.add(value.substring(value.indexOf('\'') + 1, value.length() - 1).replace("''", "'"));
            }
            else
            {
                cols.add(name);
                args.add(value.substring(1, value.length() - 1).replace("''", "'"));
            }
        }
        if(table.isEmpty())
        {
            error_code = 1;
            return;
        }
        try
        {
            PreparedStatement st;
            if(keys.isEmpty())
                st = con.prepareStatement("INSERT INTO " + table + " (" + String.join(", ", cols) + ") VALUES (" + "?, ".repeat(cols.size() - 1) + "?)");
            else
                st = con.prepareStatement("SELECT " + String.join(", ", cols) + " FROM " + table + (conds.isEmpty() ? "" : " WHERE " + String.join(" AND ", conds)));
            for(int i = 0; i < args.size(); i++)
                st.setString(i + 1, (String) args.get(i));
            if(keys.isEmpty())
            {
                st.executeUpdate();
                return;
            }
            for(Object key : keys)
                values.put(key, new ArrayList());
            ResultSet rs = st.executeQuery();
            boolean found = false;
            while(rs.next())
            {
                found = true;
                for(int i = 0; i < keys.size(); i++)
                    ((List) values.get(keys.get(i))).add(rs.getString(i + 1));
            }
            if(!found)
                error_code = 1;
        }
        catch(SQLException e)
        {
            error_code = 1;
        }
    }

    // the items of a request, split at each '&' that stands outside a quoted value
    String[] items(String tlv)
    {
        List items = new ArrayList();
        boolean quoted = false;
        int start = 0;
        for(int i = 0; i < tlv.length(); i++)
        {
            if(tlv.charAt(i) == '\'')
                quoted = !quoted;
            else if(tlv.charAt(i) == '&' && !quoted)
            {
                items.add(tlv.substring(start, i));
                start = i + 1;
            }
        }
        items.add(tlv.substring(start));
        return (String[]) items.toArray(new String[0]);
    }

    // after a select, the values of the column whose item was key, one entry a row
    public List GetValuesFromTbl(String key)
    {
        return (List) values.get(key);
    }
}
