/*
 * Pairs a SQL string with its SQLType.
 */
package com.altaza.common.common.model;

public class SimpleSQL {

    public SQLType sqlType;
    public String theSQL;
    public String BaseSqlString = "";

    public SQLType getSqlType() {
        return sqlType;
    }

    public void setSqlType(SQLType sqlType) {
        this.sqlType = sqlType;
    }

    public String getTheSQL() {
        return theSQL;
    }

    /**
     * Also overwrites BaseSqlString; assigning the public field theSQL directly leaves
     * BaseSqlString unchanged.
     */
    public void setTheSQL(String theSQL) {
        this.theSQL = theSQL;
        this.BaseSqlString = theSQL;
    }
}
