/*
 * Hands the date class to its superclass and returns each Date from b unchanged.
 */
package app.support;

import java.util.Date;

public class DateTypeAdapter extends com.google.gson.internal.bind.a{
    public DateTypeAdapter(Class dateClass){
        super(dateClass);
    }

    @Override
    public Date b(Date date){
        return date;
    }
}
