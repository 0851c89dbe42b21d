package region

fun ArrayList<Region>.getDistrictOnly() : ArrayList<Region>{
    val seen = HashSet<String?>()
    val distinctList = ArrayList<Region>()
    for (item in this) {
        if (seen.add(item.districtCode)) { //" " ถ้า key ซ้ำ add จะ return false
            distinctList.add(item)
        }
    }
    return ArrayList(distinctList)
}
fun ArrayList<Region>.getSubDistrictByDistrict(districtCode : String) : ArrayList<Region>{
    val seen = HashSet<String?>()
    val distinctList = ArrayList<Region>()
    for (item in this) {
        if (seen.add(item.subDistrictCode)) { //" " ถ้า key ซ้ำ add จะ return false
            distinctList.add(item)
        }
    }
    val filteredList = ArrayList<Region>(distinctList.filter {
        it.districtCode == districtCode
    })
    return filteredList
}

/** Java-style access to the filters above, as the shipping address dialog calls them. */
object RegionFilter {
    @JvmStatic
    fun getDistrictOnly(list: ArrayList<Region>): ArrayList<Region> = list.getDistrictOnly()

    @JvmStatic
    fun getSubDistrictByDistrict(list: ArrayList<Region>, districtCode: String): ArrayList<Region> =
        list.getSubDistrictByDistrict(districtCode)
}
