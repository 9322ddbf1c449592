/*
 * Wraps one Dozer bean mapper, built from a fixed list of mapping XML files, behind static
 * methods. The private constructor and the single static instance mean every caller shares the
 * same mapper. The three ixnoraMap overloads only delegate to it: they create a destination of a
 * given class, optionally through a named map id, or fill an existing object.
 */
package org.ixnora.dao.dozer;

import com.google.common.collect.Lists;

import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;

public class IXNORAMapper {

	private final DozerBeanMapper mapper;

	private IXNORAMapper() {
		// Each entry is a classpath resource path handed to Dozer, so a new mapping file takes
		// effect only once it is listed here.
		mapper = new DozerBeanMapper(Lists.newArrayList("org/ixnora/dao/dozer/IXNORADozer.xml",
				"org/pridero/dao/dozer/model/lcia/LCIAComponent.xml", "org/pridero/dao/dozer/model/Component.xml",
				"org/ixnora/dao/dozer/model/site/LCIASiteComponent.xml",
				"org/ixnora/dao/dozer/model/network/civil_engineering/Team.xml",
				"org/ixnora/dao/dozer/model/network/civil_engineering/CivilEngineeringElement.xml",
				"org/ixnora/dao/dozer/model/network/component/Pipe.xml",
				"org/ixnora/dao/dozer/model/network/component/Other.xml",
				"org/ixnora/dao/dozer/model/network/component/Manhole.xml",
				"org/ixnora/dao/dozer/model/network/component/Inlet.xml",
				"org/ixnora/dao/dozer/model/network/component/Outlet.xml",
				"org/ixnora/dao/dozer/model/network/component/Reservoir.xml",
				"org/ixnora/dao/dozer/model/network/component/LiftStation.xml",
				"org/ixnora/dao/dozer/model/network/component/PrimaryComponentElement.xml",
				"org/ixnora/dao/dozer/model/network/assembly/SubsetNetwork.xml",
				"org/ixnora/dao/dozer/model/network/assembly/SubNetwork.xml",
				"org/ixnora/dao/dozer/model/network/assembly/CompleteNetwork.xml",
				"org/ixnora/dao/dozer/model/network/Network.xml",
				"org/ixnora/dao/dozer/model/station/sludge/Sludge.xml",
				"org/ixnora/dao/dozer/model/station/treatment/Infrastructure.xml",
				"org/ixnora/dao/dozer/model/station/treatment/Treatment.xml",
				"org/ixnora/dao/dozer/model/station/treatment/ActivatedSludge.xml",
				"org/ixnora/dao/dozer/model/station/treatment/ConstructedWetland.xml",
				"org/ixnora/dao/dozer/model/station/treatment/WasteStabilizationPond.xml",
				"org/ixnora/dao/dozer/model/station/treatment/OtherTreatment.xml",
				"org/ixnora/dao/dozer/model/station/Station.xml",
				"org/ixnora/dao/dozer/model/sanitation/TreatmentElement.xml",
				"org/ixnora/dao/dozer/model/sanitation/Sanitation.xml",
				"org/ixnora/dao/dozer/model/Ixnora.xml"));
	}

	/**
	 * Created when the class is initialized; all static methods go through this one instance.
	 */
	private static IXNORAMapper acvMapper = new IXNORAMapper();

	public static <T> T ixnoraMap(Object source, Class<T> destinationClass) {
		return acvMapper.getMapper().map(source, destinationClass);
	}

	/**
	 * mapId selects a mapping by the id it is given in one of the listed files.
	 */
	public static <T> T ixnoraMap(Object source, Class<T> destinationClass, String mapId) {
		return acvMapper.getMapper().map(source, destinationClass, mapId);
	}

	/**
	 * Writes into the given destination object instead of creating a new instance.
	 */
	public static void ixnoraMap(Object source, Object destination) {
		acvMapper.getMapper().map(source, destination);
	}

	private Mapper getMapper() {
		return mapper;
	}
}
