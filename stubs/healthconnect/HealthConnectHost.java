// Stands in for the Health Connect app, the host program that keeps a phone's health records and
// that this machine lacks. It implements the served HealthConnectClient over the records that a run
// puts in (put: as the app of the given package wrote them) and the permissions that a run grants;
// reading and aggregating work on those records. Only the members the app calls do work.
// Hook for a run or test: HealthConnectHost.PHONE is the one host on this "phone" and installed says
// whether it is there; HealthConnectClient.getSdkStatus/getOrCreate answer with them (the tests'
// shadow of those two).
package healthconnect;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import androidx.health.connect.client.units.Length;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class HealthConnectHost implements HealthConnectClient {
    /** The host on this phone, used while it is installed. */
    public static final HealthConnectHost PHONE = new HealthConnectHost();

    public static volatile boolean installed;

    /** Takes the host off the phone: its records and the permissions it gave go with it. */
    public static void uninstall() {
        installed = false;
        synchronized (PHONE.records) {
            PHONE.records.clear();
        }
        synchronized (PHONE.granted) {
            PHONE.granted.clear();
        }
    }

    private final List<IntervalRecord> records = new ArrayList<>();
    private final Set<String> granted = new HashSet<>();

    private final PermissionController permissions = new PermissionController() {
        @Override
        public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
            synchronized (granted) {
                return new HashSet<>(granted);
            }
        }

        @Override
        public Object revokeAllPermissions(Continuation<? super Unit> continuation) {
            synchronized (granted) {
                granted.clear();
            }
            return Unit.INSTANCE;
        }
    };

    /** The user allows the app these permissions. */
    public void grant(Collection<String> permissions) {
        synchronized (granted) {
            granted.addAll(permissions);
        }
    }

    /** A workout that the app [packageName] wrote. */
    public void putSession(String packageName, Instant start, Instant end, int exerciseType) {
        add(new ExerciseSessionRecord(start, ZoneOffset.UTC, end, ZoneOffset.UTC, written(packageName), exerciseType, null));
    }

    public void putSteps(String packageName, Instant start, Instant end, long count) {
        add(new StepsRecord(start, ZoneOffset.UTC, end, ZoneOffset.UTC, count, written(packageName)));
    }

    public void putDistance(String packageName, Instant start, Instant end, double meters) {
        add(new DistanceRecord(start, ZoneOffset.UTC, end, ZoneOffset.UTC, Length.meters(meters), written(packageName)));
    }

    private static Metadata written(String packageName) {
        return new Metadata(Metadata.RECORDING_METHOD_ACTIVELY_RECORDED, UUID.randomUUID().toString(),
                new DataOrigin(packageName), Instant.now(), null, 0, null);
    }

    private void add(IntervalRecord record) {
        synchronized (records) {
            records.add(record);
        }
    }

    @Override
    public PermissionController getPermissionController() {
        return permissions;
    }

    /** The records of [type] from [origins] (all when empty) that overlap [filter]. */
    private List<IntervalRecord> select(Class<?> type, TimeRangeFilter filter, Set<DataOrigin> origins) {
        List<IntervalRecord> found = new ArrayList<>();
        synchronized (records) {
            for (IntervalRecord r : records) {
                if (type.isInstance(r) && (origins.isEmpty() || origins.contains(r.getMetadata().getDataOrigin()))
                        && overlap(r, filter.getStartTime(), filter.getEndTime()) > 0) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    /** Milliseconds of [r] inside start..end (an open end when null). */
    private static long overlap(IntervalRecord r, Instant start, Instant end) {
        Instant from = start == null || r.getStartTime().isAfter(start) ? r.getStartTime() : start;
        Instant to = end == null || r.getEndTime().isBefore(end) ? r.getEndTime() : end;
        return Math.max(0, Duration.between(from, to).toMillis());
    }

    /** The share of [r] inside start..end: counts and distances are spread evenly over a record. */
    private static double share(IntervalRecord r, Instant start, Instant end) {
        long all = Duration.between(r.getStartTime(), r.getEndTime()).toMillis();
        return all == 0 ? 1.0 : (double) overlap(r, start, end) / all;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Record> Object readRecords(ReadRecordsRequest<T> request, Continuation<? super ReadRecordsResponse<T>> continuation) {
        List<T> found = (List<T>) (List<?>) select(JvmClassMappingKt.getJavaClass(request.getRecordType()),
                request.getTimeRangeFilter(), request.getDataOriginFilter());
        return new ReadRecordsResponse<>(found, null);
    }

    @Override
    public Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> continuation) {
        return aggregate(request.getMetrics$connect_client_release(), request.getTimeRangeFilter$connect_client_release(),
                request.getDataOriginFilter$connect_client_release());
    }

    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request,
                                           Continuation<? super List<AggregationResultGroupedByDuration>> continuation) {
        TimeRangeFilter range = request.getTimeRangeFilter$connect_client_release();
        Duration slice = request.getTimeRangeSlicer$connect_client_release();
        List<AggregationResultGroupedByDuration> groups = new ArrayList<>();
        for (Instant start = range.getStartTime(); start.isBefore(range.getEndTime()); start = start.plus(slice)) {
            Instant end = start.plus(slice).isAfter(range.getEndTime()) ? range.getEndTime() : start.plus(slice);
            AggregationResult result = aggregate(request.getMetrics$connect_client_release(),
                    TimeRangeFilter.between(start, end), request.getDataOriginFilter$connect_client_release());
            groups.add(new AggregationResultGroupedByDuration(result, start, end, ZoneOffset.UTC, false));
        }
        return groups;
    }

    /** Sums the steps, distance and workout time (the metrics the app asks for) in [filter]. */
    private AggregationResult aggregate(Set<AggregateMetric<?>> metrics, TimeRangeFilter filter, Set<DataOrigin> origins) {
        Map<String, Long> longs = new HashMap<>();
        Map<String, Double> doubles = new HashMap<>();
        Set<DataOrigin> from = new HashSet<>();
        for (AggregateMetric<?> metric : metrics) {
            double sum = 0;
            Class<?> type = metric == StepsRecord.COUNT_TOTAL ? StepsRecord.class
                    : metric == DistanceRecord.DISTANCE_TOTAL ? DistanceRecord.class
                    : metric == ExerciseSessionRecord.EXERCISE_DURATION_TOTAL ? ExerciseSessionRecord.class : null;
            if (type == null) continue;
            for (IntervalRecord r : select(type, filter, origins)) {
                from.add(r.getMetadata().getDataOrigin());
                if (r instanceof StepsRecord) sum += ((StepsRecord) r).getCount() * share(r, filter.getStartTime(), filter.getEndTime());
                else if (r instanceof DistanceRecord) sum += ((DistanceRecord) r).getDistance().getMeters() * share(r, filter.getStartTime(), filter.getEndTime());
                else sum += overlap(r, filter.getStartTime(), filter.getEndTime());
            }
            if (metric.getConverter$connect_client_release() instanceof AggregateMetric.Converter.FromLong) {
                longs.put(metric.getMetricKey(), Math.round(sum));
            } else {
                doubles.put(metric.getMetricKey(), sum);
            }
        }
        return new AggregationResult(longs, doubles, from);
    }

    // Members the app never calls.

    @Override
    public Object insertRecords(List<? extends Record> records, Continuation<? super InsertRecordsResponse> continuation) {
        throw new UnsupportedOperationException("insertRecords");
    }

    @Override
    public Object updateRecords(List<? extends Record> records, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("updateRecords");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> recordType, List<String> ids, List<String> clientIds, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("deleteRecords");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> recordType, TimeRangeFilter filter, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("deleteRecords");
    }

    @Override
    public Object readRecord(KClass recordType, String id, Continuation continuation) {
        throw new UnsupportedOperationException("readRecord");
    }

    @Override
    public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("aggregateGroupByPeriod");
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> continuation) {
        throw new UnsupportedOperationException("getChangesToken");
    }

    @Override
    public Object getChanges(String token, Continuation continuation) {
        throw new UnsupportedOperationException("getChanges");
    }
}
