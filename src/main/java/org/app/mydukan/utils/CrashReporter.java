/*
 * Works out which of the stored user's groups are active price or scheme groups and saves
 * comma-separated group id lists to preferences. updateGroupCache reads the user's groups and the
 * group types from AppPreferences and hands them to storeAllGroupIds, which runs six getters and
 * writes each result under its own key. Four getters first bucket the groups by the criteria named
 * in the group types, through groupByCriteria, then keep only the first bucket that yields ids.
 * The two getAllActive getters filter the whole list without bucketing. Each getter catches its
 * own exceptions, so a failure in one leaves that key empty or partial without stopping the
 * others.
 */
package org.app.mydukan.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.UserGroupIDsModel;
import org.app.mydukan.models.UserGroups;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;

public class CrashReporter {

    /**
     * Last groups read from the stored user. The field is kept when no user is stored, so
     * loadUserGroups can return an earlier list, or null.
     */
    ArrayList<UserGroups> userGroups;
    ArrayList<GroupTypesModel> groupTypes;
    /**
     * Context used by updateGroupCache for preference reads and writes.
     */
    Context c;

    public CrashReporter(Context context) {
        c = context;
    }


    /** Called once the home screen starts: refreshes the stored group ids. */
    public void register() {
        updateGroupCache();
    }

    public void start() {
        // Same refresh as register; repeated calls just rewrite the six keys.
        updateGroupCache();
    }

    public void updateGroupCache(){
        // Both filters are always true here, so the combined list keeps only groups flagged as
        // both price and scheme groups.
        storeAllGroupIds(c,loadUserGroups(c),loadGroupTypes(c),true,true);
    }

    public ArrayList<UserGroups> loadUserGroups(Context c) {
       // Without a stored user the field is not reset, so the previous list is returned, or null
       // on the first call.
       Users u = AppPreferences.getUser(c);
       if( u != null)
        userGroups = u.getGroups();
        return userGroups;
    }

    public ArrayList<GroupTypesModel> loadGroupTypes(Context c) {
        // A null result makes groupByCriteria throw while sorting, and each getter catches that.
        groupTypes = AppPreferences.getGroupTypes(c);
        return groupTypes;
    }

    /**
     * Buckets user groups under each group type's criteria, matching case-insensitively and keying
     * by the group type's spelling. A type with no matching group gets no key, and a group whose
     * criteria match no type is left out. Example: types "city" and "state" with groups whose
     * criteria are "City", "City" and "State" give city holding the first two groups and state
     * holding the third.
     */
    public HashMap<String, List<UserGroups>> groupByCriteria(List<UserGroups> list, List<GroupTypesModel> groupTypes) {
        List<UserGroups> criteriaList = new ArrayList<>();
        HashMap<String, List<UserGroups>> criteriaMap = new HashMap<>();
        // Sorts the caller's list in place by base id compared as text, then reverses it to
        // descending. For example, base ids "1", "10" and "9" are visited as "9", "10", "1".
        Collections.sort(groupTypes, new GroupTypeComparator());
        Collections.reverse(groupTypes);
        for (GroupTypesModel groupTypesModel : groupTypes) {
            if (!StringUtils.isEmpty(groupTypesModel.getCriteria())) {
                Logger.logDebug("GROUP TYPE: " + groupTypesModel.getCriteria());
                // A fresh list for each type, so buckets never share one list.
                criteriaList = new ArrayList<>();
                for (UserGroups userGroups : list) {
                    if (!StringUtils.isEmpty(userGroups.getGroupCriteria()) && userGroups.getGroupCriteria().equalsIgnoreCase(groupTypesModel.getCriteria())) {
                        criteriaList.add(userGroups);
                        Logger.logDebug("GROUP NAME: " + userGroups.getGroupCriteria());
                        // Puts the same list object again on every match; the key first appears
                        // when a group matches.
                        criteriaMap.put(groupTypesModel.getCriteria(), criteriaList);
                    }
                }
            }
        }
        return criteriaMap;
    }

    /* Stores all groupIds */
    public void storeAllGroupIds(Context c, List<UserGroups> list, List<GroupTypesModel> groupTypes, boolean filterPriceActive, boolean filterSchemeActive) {
        try {
            // Each getter runs groupByCriteria again on the same lists, so the group-type list is
            // re-sorted on every call.
            String groupidUserSchemesPrices = getActivePriceSchemeGroupIds(c, list, groupTypes, filterPriceActive, filterSchemeActive);
            String groupidUserPrices = getActivePriceGroupIds(c, list, groupTypes, true);
            String groupidUserSchemes =  getActiveSchemeGroupIds(c, list, groupTypes, true);
            String groupidUser = getGroupIds(c, list, groupTypes);
            String activeGroupIds = getAllActivePriceGroupIds(c, list);
            String allSchemeGrps = getAllActiveSchemeGroupIds(c, list);

            Logger.logError("GROUPID_USER_SCHEMES_PRICES:  "+groupidUserSchemesPrices);
            Logger.logError("GROUPID_USER_SCHEMES:  "+groupidUserSchemes);
            Logger.logError("GROUPID_USER_PRICES:  "+groupidUserPrices);
            Logger.logError("GROUPID_USER:  "+groupidUser);
            Logger.logError("ACTIVE_PRICE_GROUP_IDS:  "+activeGroupIds);
            Logger.logError("groupId_ALLSCHEMESGRPS:  "+allSchemeGrps);

            // putString2 writes each list under a fixed key; an empty string is stored when a
            // getter found nothing.
            AppPreferences.putString2(c, "GROUPID_USER_SCHEMES_PRICES", groupidUserSchemesPrices);
            AppPreferences.putString2(c, "GROUPID_USER_SCHEMES", groupidUserSchemes);
            AppPreferences.putString2(c,"GROUPID_USER_PRICES",groupidUserPrices);
            AppPreferences.putString2(c,"GROUPID_USER",groupidUser);
            AppPreferences.putString2(c,"ACTIVE_PRICE_GROUP_IDS",activeGroupIds);
            AppPreferences.putString2(c,"groupId_ALLSCHEMESGRPS",allSchemeGrps);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }
    }

    /* get Active groupIds from given criterias of price */
    public String getActivePriceGroupIds(Context c, List<UserGroups> list, List<GroupTypesModel> groupTypes, boolean filterPriceActive) {
        // Collects, for each criteria bucket, the ids of groups that are active price groups, and
        // returns the list for the first bucket that has any. Buckets come from a HashMap, so
        // "first" follows the map's iteration order. With filterPriceActive false, nothing is
        // collected and "" is returned.
        List<UserGroupIDsModel> oprList = new ArrayList<>();
        HashMap<String, List<UserGroups>> criteriaMap = new HashMap<>();
        try {
            String groupIds = "";
            criteriaMap = groupByCriteria(list, groupTypes);
            if (filterPriceActive) {
                if (criteriaMap != null && criteriaMap.size() > 0) {
                    for (Map.Entry<String, List<UserGroups>> entry : criteriaMap.entrySet()) {
                        // Reset for each bucket so ids from one criteria never carry into the
                        // next.
                        groupIds = "";
                        if (entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                            List<UserGroups> entryValues = entry.getValue();
                            for (UserGroups userGrp : entryValues) {
                                if (!StringUtils.isEmpty(userGrp.getGroupId()) && userGrp.isActive() && userGrp.isPriceGroup()) {
                                    // In a bucket of two or more groups, each id is prepended with
                                    // a comma. Example: matches A, B and C give "A,", then "B,A,",
                                    // then "C,B,A,", trimmed below to "C,B,A". A one-group bucket
                                    // takes the id as it is.
                                    if (entryValues.size() > 1) {
                                        groupIds = userGrp.getGroupId() + "," + groupIds;
                                    } else {
                                        groupIds = userGrp.getGroupId();
                                    }
                                }
                            }
                            // Removes the single trailing comma left by the prepending. A bucket
                            // with no match stays "" and is skipped below.
                            if (groupIds.endsWith(",")) {
                                groupIds = groupIds.substring(0, groupIds.length() - 1);
                            }
                        }
                        if (!StringUtils.isEmpty(groupIds)) {
                            UserGroupIDsModel uograinst = new UserGroupIDsModel();
                            uograinst.setGroupCriteria(entry.getKey());
                            uograinst.setUserGroupIds(groupIds);
                            oprList.add(uograinst);
                        }
                    }
                }
            }

            // an empty result list throws here and ends in the catch below
            String groupId = "";
            if (oprList.get(0) != null && !StringUtils.isEmpty(oprList.get(0).getUserGroupIds())) {
                groupId = oprList.get(0).getUserGroupIds();
            }
            return groupId;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
            return "";
        }
    }

    /* get Active groupIds from given criterias of scheme */
    public String getActiveSchemeGroupIds(Context c, List<UserGroups> list, List<GroupTypesModel> groupTypes, boolean filterSchemeActive) {
        // Same procedure as getActivePriceGroupIds, but keeps active scheme groups. With
        // filterSchemeActive false the result is "".
        List<UserGroupIDsModel> oprList = new ArrayList<>();
        HashMap<String, List<UserGroups>> criteriaMap = new HashMap<>();
        try {
            String groupIds = "";
            criteriaMap = groupByCriteria(list, groupTypes);
            if (filterSchemeActive) {
                if (criteriaMap != null && criteriaMap.size() > 0) {
                    for (Map.Entry<String, List<UserGroups>> entry : criteriaMap.entrySet()) {
                        groupIds = "";
                        if (entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                            List<UserGroups> entryValues = entry.getValue();
                            for (UserGroups userGrp : entryValues) {
                                if (!StringUtils.isEmpty(userGrp.getGroupId()) && userGrp.isActive() && userGrp.isSchemeGroup()) {
                                    if (entryValues.size() > 1) {
                                        groupIds = userGrp.getGroupId() + "," + groupIds;
                                    } else {
                                        groupIds = userGrp.getGroupId();
                                    }
                                }
                            }
                            if (groupIds.endsWith(",")) {
                                groupIds = groupIds.substring(0, groupIds.length() - 1);
                            }
                        }
                        if (!StringUtils.isEmpty(groupIds)) {
                            UserGroupIDsModel uograinst = new UserGroupIDsModel();
                            uograinst.setGroupCriteria(entry.getKey());
                            uograinst.setUserGroupIds(groupIds);
                            oprList.add(uograinst);
                        }
                    }
                }
            }

            // an empty result list throws here and ends in the catch below
            String groupId = "";
            if (oprList.get(0) != null && !StringUtils.isEmpty(oprList.get(0).getUserGroupIds())) {
                groupId = oprList.get(0).getUserGroupIds();
            }
            return groupId;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
            return "";
        }
    }

    /* get Active groupIds from given criterias from both price and scheme */
    public String getActivePriceSchemeGroupIds(Context c, List<UserGroups> list, List<GroupTypesModel> groupTypes, boolean filterPriceActive, boolean filterSchemeActive) {
        // Keeps only groups that are active and are both price and scheme groups, and needs both
        // flags to be true. Unlike the getters above, it reads the first entry after the try block
        // with a size check. An empty result therefore gives "" without passing through the catch,
        // and ids gathered before an exception are still returned.
        List<UserGroupIDsModel> oprList = new ArrayList<>();
        HashMap<String, List<UserGroups>> criteriaMap = new HashMap<>();
        try {
            String groupIds = "";
            criteriaMap = groupByCriteria(list, groupTypes);
            if (filterPriceActive && filterSchemeActive) {
                if (criteriaMap != null && criteriaMap.size() > 0) {
                    for (Map.Entry<String, List<UserGroups>> entry : criteriaMap.entrySet()) {
                        groupIds = "";
                        if (entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                            List<UserGroups> entryValues = entry.getValue();
                            for (UserGroups userGrp : entryValues) {
                                if (!StringUtils.isEmpty(userGrp.getGroupId()) && userGrp.isActive() && userGrp.isPriceGroup() && userGrp.isSchemeGroup()) {
                                    if (entryValues.size() > 1) {
                                        groupIds = userGrp.getGroupId() + "," + groupIds;
                                    } else {
                                        groupIds = userGrp.getGroupId();
                                    }
                                }
                            }
                            if (groupIds.endsWith(",")) {
                                groupIds = groupIds.substring(0, groupIds.length() - 1);
                            }
                        }
                        if (!StringUtils.isEmpty(groupIds)) {
                            UserGroupIDsModel uograinst = new UserGroupIDsModel();
                            uograinst.setGroupCriteria(entry.getKey());
                            uograinst.setUserGroupIds(groupIds);
                            oprList.add(uograinst);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }

        String groupId = "";
        if (oprList.size() > 0 && oprList.get(0) != null && !StringUtils.isEmpty(oprList.get(0).getUserGroupIds())) {
            groupId = oprList.get(0).getUserGroupIds();
        }
        return groupId;
    }

    /* get groupIds from given criterias */
    public String getGroupIds(Context c, List<UserGroups> userGroups, List<GroupTypesModel> groupTypes) {
        // Like the filtered getters, but keeps every group with a non-empty id, whatever its
        // active, price or scheme flags. The first bucket's list is returned.
        List<UserGroupIDsModel> oprList = new ArrayList<>();
        HashMap<String, List<UserGroups>> criteriaMap = new HashMap<>();
        try {
            String groupIds = "";
            criteriaMap = groupByCriteria(userGroups, groupTypes);
            if (criteriaMap != null && criteriaMap.size() > 0) {
                for (Map.Entry<String, List<UserGroups>> entry : criteriaMap.entrySet()) {
                    groupIds = "";
                    if (entry != null && entry.getKey() != null && entry.getValue().size() > 0) {
                        List<UserGroups> entryValues = entry.getValue();
                        for (UserGroups userGrp : entryValues) {
                            if (!StringUtils.isEmpty(userGrp.getGroupId())) {
                                if (entryValues.size() > 1) {
                                    groupIds = userGrp.getGroupId() + "," + groupIds;
                                } else {
                                    groupIds = userGrp.getGroupId();
                                }
                            }
                        }
                        if (groupIds.endsWith(",")) {
                            groupIds = groupIds.substring(0, groupIds.length() - 1);
                        }
                    }
                    if (!StringUtils.isEmpty(groupIds)) {
                        UserGroupIDsModel uograinst = new UserGroupIDsModel();
                        uograinst.setGroupCriteria(entry.getKey());
                        uograinst.setUserGroupIds(groupIds);
                        oprList.add(uograinst);
                    }
                }
            }

            // an empty result list throws here and ends in the catch below
            String groupId = "";
            if (oprList.get(0) != null && !StringUtils.isEmpty(oprList.get(0).getUserGroupIds())) {
                groupId = oprList.get(0).getUserGroupIds();
            }
            return groupId;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
            return "";
        }
    }

    /* get groupIds from given list with active status for price */
    public String getAllActivePriceGroupIds(Context c, List<UserGroups> userGroups){
        // Walks the whole list without bucketing, keeping active price groups that have an id,
        // each prepended to the string. Null or empty input returns "".
        String groupIds = "";
        try {
            if (userGroups != null) {
                if (userGroups.size() > 0) {
                    for (UserGroups userGrp : userGroups) {
                        if (userGrp.isActive() && userGrp.isPriceGroup() && !StringUtils.isEmpty(userGrp.getGroupId())) {
                            // The comma branch depends on the list's size, not on the number of
                            // matches. Example: a list of A (active price) and B (inactive) gives
                            // "A,", trimmed to "A". A one-element list takes the id as it is.
                            if (userGroups.size() > 1) {
                                groupIds = userGrp.getGroupId() + "," + groupIds;
                            } else {
                                groupIds = userGrp.getGroupId();
                            }
                        }
                    }
                    if (groupIds.endsWith(",")) {
                        groupIds = groupIds.substring(0, groupIds.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }
        return groupIds;
    }

    /* get groupIds from given list with active status for scheme */
    public String getAllActiveSchemeGroupIds(Context c, List<UserGroups> userGroups){
        // Same as getAllActivePriceGroupIds, but for active scheme groups.
        String groupIds = "";
        try {
            if (userGroups != null) {
                if (userGroups.size() > 0) {
                    for (UserGroups userGrp : userGroups) {
                        if (userGrp.isActive() && userGrp.isSchemeGroup() && !StringUtils.isEmpty(userGrp.getGroupId())) {
                            if (userGroups.size() > 1) {
                                groupIds = userGrp.getGroupId() + "," + groupIds;
                            } else {
                                groupIds = userGrp.getGroupId();
                            }
                        }
                    }
                    if (groupIds.endsWith(",")) {
                        groupIds = groupIds.substring(0, groupIds.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }
        return groupIds;
    }


    /**
     * Raw Comparator over GroupTypesModel; any other element type fails the cast.
     */
    private class GroupTypeComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            return compareBaseIds((GroupTypesModel) obj1, (GroupTypesModel) obj2);
        }

        public int compareBaseIds(GroupTypesModel a, GroupTypesModel b) {
            String baseID_A = a.getGroupBaseId();
            String baseID_B = b.getGroupBaseId();

            // Missing or empty base ids compare as "0".
            baseID_A = StringUtils.isEmpty(baseID_A) ? "0" : baseID_A;
            baseID_B = StringUtils.isEmpty(baseID_B) ? "0" : baseID_B;
            // Uses String.compareTo, so numeric ids are ordered as text and "10" sorts before "9".
            return baseID_A.compareTo(baseID_B);
        }
    }
}
