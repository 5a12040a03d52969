package restserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the REST stand-in (see RestServer): the filter, order, limit and offset of a table query.
 * A filter is terms joined by " AND " (parentheses ignored), each {@code field = value}, compared ignoring case.
 * Special terms: {@code start_date} / {@code end_date} bound the row's input_date (yyyy-MM-dd); {@code status}
 * takes "_"-joined statuses, where "rejected" stands for every status but success and pending.
 */
class Filter {

    static boolean matches(JsonObject row, String filter) {
        if (filter == null || filter.trim().isEmpty()) return true;
        for (String term : filter.replace('(', ' ').replace(')', ' ').trim().split("\\s+AND\\s+")) {
            int eq = term.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("filter term without '=': " + term);
            String field = term.substring(0, eq).trim();
            String value = term.substring(eq + 1).trim();
            String day = RestServer.str(row, "input_date");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            String status = RestServer.str(row, "status").toLowerCase();
            boolean ok;
            if (field.equals("start_date")) {
                ok = day.compareTo(value) >= 0;
            } else if (field.equals("end_date")) {
                ok = day.compareTo(value) <= 0;
            } else if (field.equals("status")) {
                List<String> wanted = Arrays.asList(value.toLowerCase().split("_"));
                ok = wanted.contains(status)
                        || wanted.contains("rejected") && !status.equals("success") && !status.equals("pending");
            } else {
                ok = RestServer.str(row, field).equalsIgnoreCase(value);
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Sorts by {@code order} ("field ASC|DESC", numbers numerically), then applies offset and limit. */
    static List<JsonObject> page(List<JsonObject> rows, String order, String limit, String offset) {
        List<JsonObject> out = new ArrayList<>(rows);
        if (order != null && !order.trim().isEmpty()) {
            String[] parts = order.trim().split("\\s+");
            Comparator<JsonObject> c = (a, b) -> compare(a.get(parts[0]), b.get(parts[0]));
            out.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? c.reversed() : c);
        }
        int from = offset == null || offset.isEmpty() ? 0 : Math.min(Integer.parseInt(offset), out.size());
        int to = limit == null || limit.isEmpty() ? out.size() : Math.min(from + Integer.parseInt(limit), out.size());
        return out.subList(from, to);
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return Boolean.compare(!na, !nb);
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }
}
