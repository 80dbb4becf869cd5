/*
 * Row access to the event table through EventDatabase. EventManager stores events with insert,
 * counts rows with count2 when deciding to flush, and reads batch candidates with queryEvents.
 * deleteByIds removes rows by id. database and context are public fields with no constructor here,
 * so they must be assigned before any method is called. Each method catches its own database
 * failures and returns a neutral value instead of throwing.
 */
package app.telemetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.EventRecord;
import device.DeviceUtils;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class EventStore {
    /**
     * Rows with a higher NP4QYw5n value, written from groupId, come first, then those with a
     * higher batch id.
     */
    public static final String ORDER_BY = String.format(Locale.ENGLISH, "%s DESC,%s DESC", "NP4QYw5n", "B8B8XMBzl");
    /**
     * Read back into EventRecord as eventId, eventName, count and payload.
     */
    public static final String[] COLUMNS = {"_id", "B1tTippF", "B8B8XMBzl", "event_eid"};
    public static final String[] COUNT_COLUMNS = {"count(*)"};
    public EventDatabase database;
    public Context context;

    /**
     * Runs count(*) over the whole table. Returns 0 when the cursor is null or empty, when the
     * column is missing, or when the query throws. try-with-resources skips close for a null
     * cursor.
     */
    public final int count2() {
        try (Cursor cursor = database.query(null, null, COUNT_COLUMNS)) {
            if (cursor != null) {
                int i = 0;
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("count(*)");
                    if (columnIndex != -1) i = cursor.getInt(columnIndex);
                }
                return i;
            }
        } catch (Exception e) {
            Log.e("b", "queryCount: " + e);
        }
        return 0;
    }

    public final List queryEvents() {
        // Reads at most five rows in ORDER_BY order.
        try (Cursor cursor = database.query(ORDER_BY, String.valueOf(5), COLUMNS)) {
            if (cursor != null && cursor.getCount() > 0) {
                List list = new ArrayList(5);
                while (cursor.moveToNext()) {
                    EventRecord item = new EventRecord();
                    try {
                        item.eventId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        item.eventName = cursor.getString(cursor.getColumnIndexOrThrow("B1tTippF"));
                        item.count = cursor.getInt(cursor.getColumnIndexOrThrow("B8B8XMBzl"));
                        item.payload = cursor.getString(cursor.getColumnIndexOrThrow("event_eid"));
                        // Rows with a zero id, a zero batch id or empty JSON are skipped. A row
                        // that fails to read is logged and skipped while the loop continues, so
                        // the list may hold fewer than five.
                        if (item.eventId != 0 && item.count != 0 && !TextUtils.isEmpty(item.eventName)) {
                            list.add(item);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                return list;
            }
        } catch (Throwable ignored) {
        }
        return Collections.emptyList();
    }

    /**
     * Builds an inline clause from the non-zero ids, for example _id IN (3,7,9). The ids are ints,
     * so only digits and commas enter the SQL. Null or empty input does nothing, and delete
     * failures are swallowed.
     */
    public final void deleteByIds(ArrayList arrayList) {
        if (arrayList != null) {
            int count = arrayList.size();
            if (count > 0) {
                List ids = new ArrayList(count);
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    int eventId = ((EventRecord) iterator.next()).eventId;
                    if (eventId != 0) {
                        ids.add(String.valueOf(eventId));
                    }
                }
                try {
                    StringBuilder sb = new StringBuilder("_id");
                    sb.append(" IN (");
                    for (int i = 0; i < ids.size(); i++) {
                        if (i > 0) {
                            sb.append(",");
                        }
                        sb.append((String) ids.get(i));
                    }
                    database.delete(sb.append(")").toString(), null);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Serializes element with toString and returns false only if that throws. Each row gets the
     * batch id from DeviceUtils.getBatchId, the group and the event id. Empty JSON and database
     * errors skip the insert but still return true.
     */
    public final boolean insert(JsonElement element, int groupId, String eventId) {
        String json;
        try {
            json = element.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
        boolean empty = TextUtils.isEmpty(json);
        if (!empty) try {
            EventDatabase db = database;
            int index = DeviceUtils.getBatchId(context);
            ContentValues values = json == null ? null : new ContentValues(4);
            if (values != null) {
                values.put("B8B8XMBzl", index);
                values.put("B1tTippF", json);
                values.put("NP4QYw5n", groupId);
                values.put("event_eid", eventId);
            }
            db.insert(values);
        } catch (Throwable ignored) {
        }
        return true;
    }
}
